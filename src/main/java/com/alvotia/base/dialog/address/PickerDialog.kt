package com.alvotia.base.dialog.address

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import com.alvotia.base.R

/**
 * Bottom popup with a title, cancel/confirm and `columns` wheel columns side by side. Subclasses
 * fill the columns and report the picked values in onConfirm.
 */
abstract class PickerDialog(activity: Activity, title: String, columns: Int) {
    private val root: View = LayoutInflater.from(activity).inflate(R.layout.base_dialog_picker, null)
    private val window = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    protected val pickers: List<NumberPicker>

    init {
        root.requireViewById<TextView>(R.id.tvTitle).text = title
        val container = root.requireViewById<LinearLayout>(R.id.pickerContainer)
        pickers = List(columns) {
            NumberPicker(activity).apply {
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                container.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        root.requireViewById<View>(R.id.tvCancel).setOnClickListener { window.dismiss() }
        root.requireViewById<View>(R.id.tvConfirm).setOnClickListener {
            window.dismiss()
            onConfirm()
        }
    }

    /** Shows `items` in column `index` (one blank row when empty) and selects the first. */
    protected fun setColumn(index: Int, items: List<String>) {
        pickers[index].apply {
            displayedValues = null
            minValue = 0
            maxValue = maxOf(items.size - 1, 0)
            displayedValues = if (items.isEmpty()) arrayOf("") else items.toTypedArray()
            value = 0
        }
    }

    /** When column `index` changes, `onChange` gets its new position. */
    protected fun onColumnChanged(index: Int, onChange: (Int) -> Unit) {
        pickers[index].setOnValueChangedListener { _, _, newVal -> onChange(newVal) }
    }

    fun show(parent: View) {
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    protected abstract fun onConfirm()
}
