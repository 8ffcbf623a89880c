/*
 * Holds a description and an is_open flag stored as text.
 */
package com.zalbelor.user.bean

data class Config(
    val description: String,
    val is_open: String
)
