package com.alvotia.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * The application. It owns the app-wide view model store, so every screen and view model that
 * asks getAppViewModelProvider() for AppViewModel or EventViewModel gets the same instance, and
 * it feeds ActivityStackManager with the open activities.
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    private val provider by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
    }

    fun getAppViewModelProvider(): ViewModelProvider = provider

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance())
        registerRouteTables()
        ARouter.init(this)
    }

    /**
     * Hands every generated route table to ARouter the way the arouter-register plugin does at
     * build time (LogisticsCenter.register per class), since ARouter's own dex scan finds nothing
     * when the app does not run from an APK. Runs before ARouter.init, which then finds its
     * interceptor service among them.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$it") }
    }

    companion object {
        private val ROUTE_TABLES = listOf(
            "Root$\$arouterapi", "Providers$\$arouterapi", "Root$\$app", "Root$\$goods", "Root$\$start",
            "Root$\$user", "Root$\$tx_video", "Providers$\$start", "Providers$\$user", "Providers$\$tx_video"
        )

        lateinit var instance: BaseApplication
            private set
    }
}
