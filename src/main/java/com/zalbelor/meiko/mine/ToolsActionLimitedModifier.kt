/*
 * Makes an element clickable with no visual indication and hands the configured Action to
 * handleAction on the given MeFragment.MeActions for each accepted click. lastClickTime is kept in
 * a remembered mutableStateOf, so the time of the last accepted click survives recomposition of
 * the caller and the time gate keeps working across it.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ToolsActionLimitedModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val click: MeFragment.MeActions?,
    private val action: Action
) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Read only inside onClick, not during composition, so updating it does not trigger
        // recomposition.
        var lastClickTime by remember { mutableStateOf(0L) }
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
                        click?.handleAction(action)
                        lastClickTime = clickTime
                    }
                } else click?.handleAction(action)
            }
        )
    }
}
