/*
 * Builds the bottom sheet's content in onCreate: it sets the title text and attaches a vertical
 * list in which each row holds one string. The click callback receives the adapter, the row view
 * and the position, so callers map the position back to items themselves. isShowSelect and
 * selectText are only read as rows are drawn.
 */
package com.alvotia.base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvotia.base.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet with a title and a list of texts; a tap on a row goes to `onItemClick`. With
 * `isShowSelect` the row equal to the select text is marked.
 */
class BottomListDialog(
    context: Context,
    private val items: List<String>,
    private val title: String,
    private val onItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit
) : BottomPopupView(context) {
    var isShowSelect = false
    private var selectText: String? = null

    override fun getImplLayoutId() = R.layout.base_dialog_bottom_list

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.tvTitle).text = title
        // toMutableList copies items, so later changes to the caller's list do not reach the rows.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_item_bottom_list, items.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvName, item)
                // Every row whose text equals selectText shows the tick, duplicates included.
                holder.setGone(R.id.ivSelect, !(isShowSelect && item == selectText))
            }
        }
        adapter.setOnItemClickListener { quickAdapter, view, position -> onItemClick(quickAdapter, view, position) }
        requireViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    fun setSelectText(text: String) {
        selectText = text
    }
}
