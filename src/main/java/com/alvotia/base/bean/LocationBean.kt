package com.alvotia.base.bean

/**
 * A place: its coordinates, address, city and name.
 */
data class LocationBean(
    val lng: Double,
    val lat: Double,
    val address: String,
    val city: String,
    val name: String
)
