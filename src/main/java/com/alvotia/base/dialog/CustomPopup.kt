package com.alvotia.base.dialog

import android.content.Context
import android.widget.TextView
import com.alvotia.base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Centre popup with a content text and cancel/confirm buttons. Subclasses may swap the layout
 * (base_custom_center_popup_text_one adds a title); the views are found by id.
 */
open class CustomPopup(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var listener: OnCustomListener? = null

    override fun getImplLayoutId() = R.layout.base_custom_center_popup_text

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.tvCancel).setOnClickListener { listener?.onCancel(this) }
        requireViewById<TextView>(R.id.tvConfirm).setOnClickListener { listener?.onConfirm(this) }
        showTexts()
    }

    fun setTitleText(text: String): CustomPopup = apply { title = text; showTexts() }

    fun setContent(text: String): CustomPopup = apply { content = text; showTexts() }

    fun setCancelText(text: String): CustomPopup = apply { cancelText = text; showTexts() }

    fun setConfirmText(text: String): CustomPopup = apply { confirmText = text; showTexts() }

    fun setCustomListener(listener: OnCustomListener): CustomPopup = apply { this.listener = listener }

    /** The texts may be set before the layout is inflated; they are applied again in onCreate. */
    private fun showTexts() {
        title?.let { findViewById<TextView?>(R.id.tvTitle)?.text = it }
        content?.let { findViewById<TextView?>(R.id.tvContent)?.text = it }
        cancelText?.let { findViewById<TextView?>(R.id.tvCancel)?.text = it }
        confirmText?.let { findViewById<TextView?>(R.id.tvConfirm)?.text = it }
    }

    interface OnCustomListener {
        fun onConfirm(popup: CustomPopup)
        fun onCancel(popup: CustomPopup)
    }
}
