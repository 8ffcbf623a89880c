package com.zalbelor.goods.detail

import java.io.Serializable

/**
 * A spec (by id) and how many of it to buy.
 */
data class WhoBeanNew(
    val id: String,
    val num: String
) : Serializable
