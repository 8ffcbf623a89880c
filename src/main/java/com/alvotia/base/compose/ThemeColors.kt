package com.alvotia.base.compose

import androidx.compose.ui.graphics.Color

/**
 * Text and badge colours of the Compose screens.
 */
object ThemeColors {
    fun textPrimary() = Color(0xFF333333)

    fun textSecondary() = Color(0xFF666666)

    /** Amounts that stand out, in the app's primary colour. */
    fun textAccent() = Color(0xFFFF2D55)

    /** The gold gradient behind the level badge, and the badge's text. */
    fun levelGradientStart() = Color(0xFFFCC75B)

    fun levelGradientEnd() = Color(0xFFFDD85C)

    fun levelText() = Color(0xFF854400)
}
