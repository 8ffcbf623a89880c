package com.alvotia.base.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alvotia.base.R

/**
 * The app notice from the server config: a title, the notice text and one button that closes it.
 */
class NoticeDialog(activity: Activity, private val content: String) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_custom_center_popup_text_one)
        requireViewById<TextView>(R.id.tvTitle).text = "公告"
        requireViewById<TextView>(R.id.tvContent).text = content
        requireViewById<View>(R.id.tvCancel).visibility = View.GONE
        requireViewById<TextView>(R.id.tvConfirm).apply {
            text = "我知道了"
            setOnClickListener { dismiss() }
        }
    }
}
