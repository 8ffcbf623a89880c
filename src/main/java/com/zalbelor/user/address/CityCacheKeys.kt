package com.zalbelor.user.address

/**
 * Preference keys of the cached region tree.
 */
object CityCacheKeys {
    fun cityKey(): String = "city_tree"
}
