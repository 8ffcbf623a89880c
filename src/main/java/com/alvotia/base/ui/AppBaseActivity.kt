/*
 * Gives subclasses the BaseView behaviour: a loading popup, toolbar title and back button found by
 * fixed ids, toasts, visibility helpers, and navigation through ARouter or Intents. getResources
 * resets the configuration to defaults on every call. A tap outside the focused view hides the
 * soft keyboard. onStop dismisses the loading popup.
 */
package com.alvotia.base.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.alvotia.base.R
import com.alvotia.base.utils.SoftInputHelper
import com.alvotia.base.viewModel.findViewOrNull

abstract class AppBaseActivity : AppCompatActivity() , BaseView {

    /**
     * Built on the first call to showLoading, hiddenLoading or onStop. Because it ignores outside
     * touches, only hiddenLoading or onStop closes it.
     */
    private val loadingPopup: LoadingPopupView by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false).asLoading()
    }

    override val statusBarColor: Int
        get() = R.color.colorWhite

    /**
     * Every call applies a default Configuration to the same Resources object before returning it.
     * For example, a system font scale of 1.3 comes back as 1.0, so layouts ignore the user's font
     * size setting.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()//设置默认
        res.updateConfiguration(configuration, res.displayMetrics)// 让configuration生效
        return res
    }

    /**
     * Passes a color value straight to ImmersionBar. The statusBarColor property above holds a
     * resource id and is not read here.
     */
    open fun setStatusBarColor(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(color)
            .init()
    }

    override fun hiddenLoading() {
        loadingPopup.dismiss()
    }

    override fun showLoading(message: String?) {
        loadingPopup.setTitle(message)
        loadingPopup.show()
    }

    override fun onReturn() {
        onBackPressed()
    }

    /**
     * This class never calls it, so a subclass must call it after setting its layout. Without a
     * tool_btn_back view it does nothing.
     */
    open fun setBackView() {
        val viewBack: View? = backView
        if (viewBack != null) {
            viewBack.setOnClickListener { onReturn() }
        }
    }

    /**
     * Looked up on every access, so it is null until a layout containing tool_titleView has been
     * set.
     */
    override val titleView: TextView?
        get() {
            return findViewById(R.id.tool_titleView)
        }
    override val backView: View?
        get() = findViewById(R.id.tool_btn_back)

    /**
     * Returns null and changes nothing when there is no title view. Otherwise it returns the
     * updated view so the caller can style it further.
     */
    open fun setTitleText(titleText: String?): TextView? {
        val tv: TextView? = titleView
        if (tv == null) {
            return null
        }
        tv.text = titleText
        return tv
    }

    open fun setTitleText(@StringRes resId: Int): TextView? {
        val tv: TextView? = titleView
        if (tv == null) {
            return null
        }
        tv.setText(resId)
        return tv
    }

    public override fun onStop() {
        // Dismissed before super.onStop so the popup does not stay attached once the activity is
        // no longer visible.
        loadingPopup.dismiss()
        super.onStop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            // Checked only on ACTION_DOWN. The focusedView!! below relies on shouldHideSoftInput
            // returning true only for a non-null focused view.
            if (SoftInputHelper.shouldHideSoftInput(focusedView, ev)) {
                SoftInputHelper.hideSoftInput(this, focusedView!!, focusedView.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the tap.
        return super.dispatchTouchEvent(ev)
    }

    open fun showToast(content: String){
        ToastUtils.showShort(content)
    }

    open fun showToast(@StringRes stringId: Int){
        ToastUtils.showShort(stringId)
    }

    /**
     * 隐藏view
     * @param views 需要被隐藏的view
     */
    fun gone(vararg views: View) {
        if (views.isNotEmpty()) {
            for (view in views) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 显示view
     * @param views 需要显示的view
     */
    fun visible(vararg views: View) {
        if (views.isNotEmpty()) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 添加点击事件
     * @param listener 点击监听回调
     * @param ids view ids
     */
    open fun addViewOnClick(listener: View.OnClickListener, vararg ids: Int) {
        if (ids.isNotEmpty()) {
            for (id in ids) {
                // Ids with no matching view in this activity are skipped without error.
                findViewOrNull<View>(this, id)?.setOnClickListener(listener)
            }
        }
    }

    /**
     * 添加点击事件
     * @param listener 点击监听回调
     * @param views views
     */
    open fun addViewOnClick(listener: View.OnClickListener, vararg views: View) {
        if (views.isNotEmpty()) {
            for (view in views) {
                view.setOnClickListener(listener)
            }
        }
    }

    /**
     * 跳转页面
     * @param path 跳转路径
     */
    open fun doIntent(path: String) {
        doIntent(path, null)
    }

    /**
     * 跳转页面
     * @param path 跳转路径
     * @param bundle 数据
     */
    open fun doIntent(path: String, bundle: Bundle?) {
        // navigation(this) uses this activity as the context for starting the routed page.
        ARouter.getInstance().build(path).with(bundle).navigation(this)
    }

    /**
     * 跳转页面
     * @param intent 跳转意图
     */
    open fun doIntent(intent: Intent?) {
        startActivity(intent)
    }

    /**
     * 跳转页面
     * @param intent 跳转意图
     * @param bundle 数据
     */
    open fun doIntent(intent: Intent, bundle: Bundle?) {
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 跳转页面
     * @param cl       destination activity to jump
     * @param bundle 数据
     */
    open fun doIntent(cl: Class<*>?, bundle: Bundle?) {
        // Intent(this, cl) targets the class inside this app's package. A null bundle adds no
        // extras.
        val intent = Intent(this, cl)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 跳转页面
     * @param cl 目的 activity
     */
    open fun doIntent(cl: Class<*>?) {
        doIntent(cl, null)
    }

}
