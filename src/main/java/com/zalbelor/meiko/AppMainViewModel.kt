package com.zalbelor.meiko

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.liveData.IntLiveData
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.viewModel.BaseViewModel
import com.alvotia.base.viewModel.appViewModel
import com.alvotia.base.viewModel.eventViewModel
import com.alvotia.base.viewModel.request
import com.zalbelor.meiko.bean.HomeData
import com.zalbelor.meiko.bean.HomeGoodBean
import com.zalbelor.meiko.bean.OrderNumberBean
import kotlinx.coroutines.Job

/**
 * The main shell's data: the user, the config, the counters shown around the shell, the home page
 * and the home search state. The splash, MainActivity and its pages share one instance per screen.
 */
class AppMainViewModel(application: Application) : BaseViewModel(application) {

    /** True while the home page's search box is open; back closes it first. */
    val openSearch = MutableLiveData(false)

    val orderNumber = MutableLiveData<OrderNumberBean>()
    val cartNumber = IntLiveData()

    val homeData = MutableLiveData<HomeData>()
    /** The home goods loaded so far; [homePage] is the last page loaded, [homeHasMore] if more wait. */
    val homeGoods = MutableLiveData<List<HomeGoodBean>>(emptyList())
    var homePage = 0
    var homeHasMore = true
    /** What the home search looks for; empty shows all goods. */
    var homeKeyword = ""

    private var homeJob: Job? = null

    private val api get() = ApiHolder.instance.service()

    /** The logged-in user, kept by the user service (which also sets appViewModel.loginUser). */
    fun loadInfo(done: () -> Unit = {}) {
        request({ api.getUserInfo() }, {
            ARouter.getInstance().navigation(UserService::class.java).saveUserInfo(it)
            done()
        }, {
            hintMsg.value = it.msg
            done()
        })
    }

    fun loadConfig(done: () -> Unit = {}) {
        request({ api.getConfig() }, {
            appViewModel().configBean.value = it
            done()
        }, {
            hintMsg.value = it.msg
            done()
        })
    }

    fun loadUnRead() {
        request({ api.getUnReadNumber() }, { eventViewModel().unReadMsgNumber.value = it })
    }

    fun loadOrderNum() {
        request({ api.getOrderNumber() }, { orderNumber.value = it })
    }

    fun loadCartNumber() {
        request({ api.getCartNumber() }, { cartNumber.value = it })
    }

    /** Binds the inviter [code]; the user shown is then the one the server answers. */
    fun bindPid(code: String) {
        request({ api.bindPid(code) }, {
            ARouter.getInstance().navigation(UserService::class.java).saveUserInfo(it)
            hintMsg.value = "绑定成功"
        }, { hintMsg.value = it.msg })
    }

    /** The home head and the first goods page when [refresh], else the next goods page. */
    fun loadHome(refresh: Boolean) {
        if (refresh) {
            request({ api.getHomeData() }, { homeData.value = it }, { hintMsg.value = it.msg })
        } else if (!homeHasMore || homeJob?.isActive == true) {
            return
        }
        val page = if (refresh) 1 else homePage + 1
        homeJob = request({ api.getHomeGoods(page, homeKeyword) }, {
            homePage = it.current_page
            homeHasMore = it.current_page * it.per_page < it.total
            homeGoods.value = if (page == 1) it.data else homeGoods.value.orEmpty() + it.data
        }, { hintMsg.value = it.msg })
    }
}
