/*
 * Holds a single boolean flag, named is_true, compared by value as a data class.
 */
package com.zalbelor.goods.bean

data class ActionBean(
    val is_true: Boolean
)
