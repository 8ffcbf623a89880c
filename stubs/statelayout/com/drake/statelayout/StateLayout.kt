// Stand-in for StateLayout (com.drake.statelayout), a library that Maven Central does not serve:
// written from the project's callers. The children given in the layout are the content; the
// loading, empty and error views are built here, and show* switches which one is visible. The
// error view's retry button has the id error_retry (res/values/stubs.xml).
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.alvotia.base.R

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val loadingView by lazy { stateView(ProgressBar(context)) }
    private val emptyView by lazy { stateView(text("暂无数据")) }
    private val errorView by lazy {
        stateView(text("加载失败"), text("点击重试").apply { id = R.id.error_retry })
    }
    private val stateViews = mutableListOf<View>()
    private var retryIds = IntArray(0)
    private var refresh: (StateLayout.(Any?) -> Unit)? = null

    /** The block runs on every showLoading(), and so on every tap of a retry view. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        refresh = block
        return this
    }

    /** Views in the empty and error views whose tap shows loading again. */
    fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }

    fun showContent() = show(null)

    fun showEmpty() = show(emptyView)

    fun showError() = show(errorView)

    fun showLoading() {
        show(loadingView)
        refresh?.invoke(this, null)
    }

    private fun show(state: View?) {
        if (state != null) {
            retryIds.forEach { id -> state.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === state || (state == null && child !in stateViews)) VISIBLE else GONE
        }
    }

    private fun stateView(vararg children: View): View {
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            children.forEach { addView(it) }
        }
        stateViews.add(view)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }

    private fun text(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
}
