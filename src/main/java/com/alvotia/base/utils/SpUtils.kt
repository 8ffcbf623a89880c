/*
 * Every call opens the same private preferences file, named by NAME, by way of the given context.
 */
package com.alvotia.base.utils

import android.content.Context

/**
 * Plain string storage in the app's SharedPreferences.
 */
object SpUtils {

    private const val NAME = "base_sp"

    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null)

    /**
     * apply updates memory at once and writes to disk later, so getString sees the value
     * immediately.
     */
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
