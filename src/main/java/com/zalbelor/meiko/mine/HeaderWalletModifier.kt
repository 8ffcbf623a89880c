/*
 * Makes an element clickable with no visual indication and calls openWalletItem(0) on the given
 * MeFragment.MeActions for each accepted click. With isLimit false every click passes through;
 * with it true, clicks within time milliseconds of the last accepted one are dropped.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class HeaderWalletModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val click: MeFragment.MeActions?,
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
                if (isLimit) {
                    val clickTime = System.currentTimeMillis()
                    val hasTime = clickTime - time
                    if (hasTime >= lastClickTime) {
                        click?.openWalletItem(0)
                        // Recorded only when the click fired, so dropped clicks do not extend the
                        // wait: with time 500, clicks at 1,000, 1,300 and 1,500 fire at 1,000 and
                        // 1,500.
                        lastClickTime = clickTime
                    }
                } else click?.openWalletItem(0)
            }
        )
    }
}
