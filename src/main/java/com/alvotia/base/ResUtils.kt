package com.alvotia.base

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Reads resources through the application, for code that holds no context.
 */
object ResUtils {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApplication.instance, id)

    fun getString(@StringRes id: Int): String = BaseApplication.instance.getString(id)
}

object ColorUtils {
    fun getColor(@ColorRes id: Int): Int = ResUtils.getColor(id)
}

fun getResColor(@ColorRes id: Int): Int = ResUtils.getColor(id)
