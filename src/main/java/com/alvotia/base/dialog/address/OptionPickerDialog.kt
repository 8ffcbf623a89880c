/*
 * Fills one wheel column from setItems and, at confirm, maps the wheel position back to that list.
 */
package com.alvotia.base.dialog.address

import android.app.Activity

/**
 * One-column picker; confirm reports the picked text and its position.
 */
class OptionPickerDialog(activity: Activity, title: String) : PickerDialog(activity, title, 1) {
    private var items: List<String> = emptyList()
    private var listener: ((String?, Int) -> Unit)? = null

    fun setItems(items: List<String>) {
        this.items = items
        setColumn(0, items)
    }

    fun setOnItemSelectedListener(listener: (String?, Int) -> Unit) {
        this.listener = listener
    }

    override fun onConfirm() {
        val position = pickers[0].value
        // An empty list still shows one blank row at position 0, and the size check stops that row
        // from being reported.
        if (position < items.size) listener?.invoke(items[position], position)
    }
}
