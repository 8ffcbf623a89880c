// Stand-in for XPopup (com.lxj.xpopup), a library that Maven Central does not serve: written from
// the project's callers. The settings XPopup.Builder hands to the popup it builds.
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    var hasShadowBg = true
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var autoFocusEditText = false
    var autoOpenSoftInput = false
    var isDestroyOnDismiss = false

    /** When set, the popup is placed just below this view instead of by its own gravity. */
    var atView: View? = null
    var offsetY = 0
}
