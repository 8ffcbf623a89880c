/*
 * Describes one goods item; isSwitch is its only mutable field.
 */
package com.alvotia.base.bean

data class GoodsEventBean(
    val goodId: Int,
    val goodTitle: String,
    var isSwitch: Boolean = false,

    val price: String = "",
    val image: String = "",

    val product_category_id: Int = 0
)
