// Stand-in for XPopup (com.lxj.xpopup), a library that Maven Central does not serve: written from
// the project's callers. Where an attached popup sits against its anchor view.
package com.lxj.xpopup.enums

enum class PopupPosition {
    /** Below the anchor, the only place the app asks for. */
    Bottom
}
