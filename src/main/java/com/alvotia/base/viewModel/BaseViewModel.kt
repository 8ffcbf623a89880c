/*
 * Base AndroidViewModel that gives every subclass three open LiveData fields: a hint message, a
 * loading-show text and a loading-hide flag.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    open var hintMsg = StringLiveData()
    open var showAppLoading = StringLiveData()
    open var hideAppLoading = BooleanLiveData()
}
