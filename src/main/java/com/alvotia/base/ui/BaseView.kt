package com.alvotia.base.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.alvotia.base.viewModel.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * What every screen offers its base: the status bar colour, the loading popup and the title bar
 * views (null when the layout has none).
 */
interface BaseView {
    val statusBarColor: Int
    fun hiddenLoading()
    fun showLoading(message: String?)
    fun onReturn()
    val titleView: TextView?
    val backView: View?
}

/**
 * Shows the view model's hints as toasts and its loading state in the view's loading popup.
 */
fun BaseViewModel.observeHints(owner: LifecycleOwner, view: BaseView?) {
    hintMsg.observe(owner) { ToastUtils.showShort(it) }
    showAppLoading.observe(owner) { view?.showLoading(it) }
    hideAppLoading.observe(owner) { view?.hiddenLoading() }
}

/**
 * The class given as type argument [index] by the direct subclass (e.g. the view model class of
 * `class X : BaseVmActivity<XModel, XBinding>()`).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
