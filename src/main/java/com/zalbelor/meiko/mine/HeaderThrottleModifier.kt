/*
 * Makes an element clickable, keeping its click label, role and enabled flag, but with no
 * indication and no callback. When isLimit is true it still applies the same time gate as the
 * other header modifiers, so lastClickTime only advances once time milliseconds have passed since
 * its previous value.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class HeaderThrottleModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        var lastClickTime = remember { 0L }
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                // No action is attached; the click time is only recorded
                if (isLimit) {
                    val clickTime = System.currentTimeMillis()
                    // Rearranged form of clickTime >= lastClickTime + time; time is widened to
                    // Long before the subtraction.
                    val hasTime = clickTime - time
                    if (hasTime >= lastClickTime) {
                        lastClickTime = clickTime
                    }
                }
            }
        )
    }
}
