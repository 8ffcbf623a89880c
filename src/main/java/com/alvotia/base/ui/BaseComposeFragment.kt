package com.alvotia.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils

/**
 * Base of every fragment: route navigation, toasts and the host activity's loading popup.
 * loadData runs once the view exists; fragments that build their own view (Compose) use it
 * directly, BaseViewFragment adds a data-binding layout.
 */
abstract class BaseComposeFragment : Fragment() {

    abstract fun loadData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    /**
     * The NavController of the navigation host this fragment sits in, or null outside one.
     */
    fun nav(): NavController? = runCatching { NavHostFragment.findNavController(this) }.getOrNull()

    open fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    open fun showLoading(message: String?) {
        (activity as? BaseView)?.showLoading(message)
    }

    open fun hiddenLoading() {
        (activity as? BaseView)?.hiddenLoading()
    }

    open fun doIntent(path: String) {
        doIntent(path, null)
    }

    open fun doIntent(path: String, bundle: Bundle?) {
        ARouter.getInstance().build(path).with(bundle).navigation(requireActivity())
    }

    open fun doIntent(intent: Intent) {
        startActivity(intent)
    }
}
