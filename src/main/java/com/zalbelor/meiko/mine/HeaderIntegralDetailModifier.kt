/*
 * Makes an element clickable with no visual indication and sends each accepted click to
 * openWalletItem(7) on the given MeFragment.MeActions. invoke is a member extension on Modifier,
 * so an instance must be in scope as receiver, as inside with(...).
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class HeaderIntegralDetailModifier(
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
                    // Passes when clickTime is at least lastClickTime + time: with time 500 and
                    // the last accepted click at 1,000, a click at 1,400 is dropped and one at
                    // 1,500 fires.
                    if (hasTime >= lastClickTime) {
                        click?.openWalletItem(7)
                        lastClickTime = clickTime
                    }
                } else click?.openWalletItem(7)
            }
        )
    }
}
