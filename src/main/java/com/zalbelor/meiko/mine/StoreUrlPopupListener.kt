/*
 * Handles the two buttons of the shop-not-open popup. Confirm copies the store URL from the
 * app-wide config bean to the clipboard, shows a toast and closes the popup. Cancel only closes
 * it.
 */
package com.zalbelor.meiko.mine

import com.blankj.utilcode.util.ClipboardUtils
import com.alvotia.base.BaseApplication
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.viewModel.AppViewModel

internal class StoreUrlPopupListener(private val fragment: MeFragment) : CustomPopup.OnCustomListener {

    override fun onConfirm(popup: CustomPopup) {
        val appViewModel = (fragment.requireActivity().application as BaseApplication).getAppViewModelProvider()
            .get(AppViewModel::class.java)
        val storeBean = appViewModel.getConfigBean().value
        // If no config is loaded yet, an empty string is copied and the success toast still
        // appears.
        ClipboardUtils.copyText(storeBean?.storeUrl ?: "")
        fragment.showToast("复制成功")
        popup.dismiss()
    }

    override fun onCancel(popup: CustomPopup) {
        popup.dismiss()
    }

}
