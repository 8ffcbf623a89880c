package com.zalbelor.start.dev

import android.app.Application
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.liveData.StringLiveData
import com.alvotia.base.viewModel.BaseViewModel
import config.Config

/**
 * The server switch: test, release or a custom address (switchType 0, 1, 2). It starts on the
 * address the app uses now; an address that is neither test nor release shows as the custom one.
 */
class DevModel(application: Application) : BaseViewModel(application) {
    val testUrl = StringLiveData().apply { value = Config.TEST_URL }
    val releaseUrl = StringLiveData().apply { value = Config.RELEASE_URL }
    val customUrl = StringLiveData()
    val switchType = IntLiveData()

    init {
        when (val domain = Config.DOMAIN) {
            Config.TEST_URL -> switchType.value = 0
            Config.RELEASE_URL -> switchType.value = 1
            else -> {
                switchType.value = 2
                customUrl.value = domain
            }
        }
    }

    fun selectType(type: Int) {
        switchType.value = type
    }

    /** The address of the chosen row. */
    fun selectedUrl(): String = when (switchType.value) {
        0 -> testUrl.value
        1 -> releaseUrl.value
        else -> customUrl.value
    }
}
