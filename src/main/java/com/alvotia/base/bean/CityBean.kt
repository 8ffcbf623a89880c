package com.alvotia.base.bean

import java.io.Serializable

/**
 * A region (province, city or district) with the regions under it.
 */
data class CityBean(
    val id: String,
    val name: String,
    val children: List<CityBean> = emptyList()
) : Serializable
