package userservice

import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alvotia.base.BaseApplication
import com.alvotia.base.entity.UserInfo
import com.alvotia.base.router.provider.UserService
import com.alvotia.base.utils.SpUtils
import com.alvotia.base.viewModel.appViewModel
import com.blankj.utilcode.util.GsonUtils

/**
 * Keeps the logged-in user: in memory, in the preferences (so the token outlives the process) and
 * as the app-wide loginUser that the screens observe.
 */
@Route(path = "/user/user_info_service")
class UserServiceProvider : UserService {

    private var user: UserInfo? = null

    override fun init(context: Context) {
        user = SpUtils.getString(context, KEY)?.takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, UserInfo::class.java) }
    }

    override fun getUserInfo(): UserInfo? = user

    /** A null user logs out: the stored record is cleared. */
    override fun saveUserInfo(userInfo: UserInfo?) {
        user = userInfo
        SpUtils.putString(BaseApplication.instance, KEY, userInfo?.let { GsonUtils.toJson(it) } ?: "")
        if (userInfo == null) return
        val loginUser = appViewModel().loginUser
        if (Looper.myLooper() == Looper.getMainLooper()) loginUser.value = userInfo else loginUser.postValue(userInfo)
    }

    /** Opens the user's customer service page. */
    override fun openInfoService() {
        ARouter.getInstance().build("/app/html").withString("url", user?.service_url).navigation(BaseApplication.instance)
    }

    private companion object {
        const val KEY = "user_info"
    }
}
