/*
 * Makes an element clickable with no visual indication and calls showInvitePopup on the given
 * MeFragment.MeActions for each accepted click; with a null click nothing runs. When isLimit is
 * true, a click fires only if time milliseconds have passed since the last one that fired.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class HeaderInviteModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val click: MeFragment.MeActions?,
) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Starts at 0, so the first click passes for any time smaller than the current epoch
        // milliseconds.
        var lastClickTime = remember { 0L }
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                if (isLimit) {
                    val clickTime = System.currentTimeMillis()
                    val hasTime = clickTime - time
                    if (hasTime >= lastClickTime) {
                        click?.showInvitePopup()
                        lastClickTime = clickTime
                    }
                } else  click?.showInvitePopup()
            }
        )
    }
}
