/*
 * Bottom popup with a text field and a send button that spans the full screen width. onCreate
 * fills the field with content, shows the hint and puts the cursor at the end. After each change
 * it passes the whole current text to callBack. Pressing send dismisses the popup first and then
 * hands the field's text to sendCallBack. The text is not checked, so empty text is passed as
 * well.
 */
package com.zalbelor.video.comment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zalbelor.video.R
import com.alvotia.base.ui.views.setSafeClickListener

class EdtDialog(
    context: Context,
    val content: String = "",
    val hint: String = "",
    val callBack: (String) -> Unit,
    val sendCallBack: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
       return R.layout.video_dialog_edt
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val editText = findViewById<EditText>(R.id.edtContent)
        val viewSend = findViewById<TextView>(R.id.tv_send)
        editText.setText(content)
        editText.hint = hint
        // content.length is a valid position because the field was just set to exactly content.
        editText.setSelection(content.length)
        // The watcher is added after setText, so the initial content does not reach callBack.
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    callBack.invoke(s.toString())
                }

            }
        )
        viewSend.setSafeClickListener {
            dismiss()
            // The text is read after dismiss, and the EditText still holds it at that point.
            sendCallBack.invoke(editText.text.toString())
        }
    }


}
