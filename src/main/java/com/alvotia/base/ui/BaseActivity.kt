package com.alvotia.base.ui

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A screen with a plain layout. onCreate puts the layout on screen, applies the status bar colour
 * and the back button, injects the route's @Autowired extras, then runs initWidget,
 * createObserver and loadData in that order.
 */
abstract class BaseActivity : AppBaseActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initWidget(savedInstanceState: Bundle?)

    abstract fun loadData()

    open fun createObserver() {}

    /**
     * Puts the layout on screen; the data-binding screens override it.
     */
    protected open fun setContentLayout() {
        setContentView(getLayoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentLayout()
        setStatusBarColor(statusBarColor)
        setBackView()
        initWidget(savedInstanceState)
        createObserver()
        loadData()
    }
}
