// Stand-in for XPopup (com.lxj.xpopup), a library that Maven Central does not serve: written from
// the project's callers. XPopup.Builder gathers a popup's settings and hands them to the popup.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.ListPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

object XPopup {

    /** Callers hand over a fragment's or an activity's (nullable) context; it must be there. */
    class Builder(context: Context?) {
        private val context: Context = checkNotNull(context) { "XPopup.Builder needs a context" }
        private val info = PopupInfo()

        /** Dims the screen behind the popup (on by default). */
        fun hasShadowBg(hasShadowBg: Boolean) = apply { info.hasShadowBg = hasShadowBg }

        /** A tap beside the popup closes it (on by default). */
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }

        /** The back key closes the popup (on by default). */
        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.dismissOnBackPressed = dismiss }

        /** Focuses the popup's first text field when it shows. */
        fun autoFocusEditText(focus: Boolean) = apply { info.autoFocusEditText = focus }

        /** Focuses the popup's first text field and opens the keyboard when it shows. */
        fun autoOpenSoftInput(open: Boolean) = apply { info.autoOpenSoftInput = open }

        /** Drops the popup's view on dismiss, so a later show() builds it afresh. */
        fun isDestroyOnDismiss(destroy: Boolean) = apply { info.isDestroyOnDismiss = destroy }

        fun atView(view: View) = apply { info.atView = view }

        fun offsetY(offsetY: Int) = apply { info.offsetY = offsetY }

        /** Bottom, the only position, is where an attached popup always goes. */
        fun popupPosition(position: PopupPosition) = this

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = info
            return popupView
        }

        fun asLoading(): LoadingPopupView = LoadingPopupView(context).also { asCustom(it) }

        /** A list below atView. The callers pass no icons (null) and the built-in layouts (0). */
        fun asAttachList(
            data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener,
            bindLayoutId: Int, bindItemLayoutId: Int
        ): ListPopupView = ListPopupView(context, null, data, selectListener).also { asCustom(it) }

        /** A list at the bottom of the screen, headed by title unless it is empty. No icons (null). */
        fun asBottomList(
            title: CharSequence, data: Array<String>, iconIds: IntArray?, selectListener: OnSelectListener
        ): ListPopupView = ListPopupView(context, title, data, selectListener).also { asCustom(it) }

        /** srcView, the view the image opens from, is not used: the viewer simply appears. */
        fun asImageViewer(srcView: ImageView?, url: Any, imageLoader: XPopupImageLoader): ImageViewerPopupView =
            ImageViewerPopupView(context, url, imageLoader).also { asCustom(it) }
    }
}
