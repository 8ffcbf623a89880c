/*
 * Makes an element clickable with no visual indication and passes the configured Action to
 * handleAction on the given MeFragment.MeActions, dropping clicks that arrive within time
 * milliseconds of the last accepted one when isLimit is true. The last accepted time sits in
 * remembered state, so it persists across recompositions of the caller.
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

class ToolsActionModifier(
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
                    // Wall-clock milliseconds, so time is read as milliseconds: with time 800 and
                    // a last accepted click at 5,000, the next click fires from 5,800.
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
