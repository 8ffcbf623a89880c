package com.alvotia.base.dialog.address

import android.app.Activity

/**
 * Two linked columns: the keys of the data, and the list under the picked key. Confirm reports
 * both texts and both positions.
 */
class LinkedPickerDialog(activity: Activity, title: String) : PickerDialog(activity, title, 2) {
    private var keys: List<String> = emptyList()
    private var data: Map<String, List<String>> = emptyMap()
    private var listener: ((String?, String?, Int?, Int) -> Unit)? = null

    init {
        onColumnChanged(0) { setColumn(1, data[keys[it]].orEmpty()) }
    }

    fun setData(data: HashMap<String, List<String>>) {
        this.data = data
        keys = data.keys.toList()
        setColumn(0, keys)
        setColumn(1, keys.firstOrNull()?.let { data[it] }.orEmpty())
    }

    fun setOnItemSelectedListener(listener: (String?, String?, Int?, Int) -> Unit) {
        this.listener = listener
    }

    override fun onConfirm() {
        val first = pickers[0].value
        val second = pickers[1].value
        val key = keys.getOrNull(first) ?: return
        listener?.invoke(key, data[key]?.getOrNull(second), first, second)
    }
}
