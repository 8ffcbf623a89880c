package com.alvotia.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shared modifiers of the Compose screens.
 */
object ComposeModifiers {
    /** The light grey pill behind a small chip. */
    fun chipModifier(): Modifier = Modifier.background(Color(0xFFF0F0F0), RoundedCornerShape(15.dp))
}
