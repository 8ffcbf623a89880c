package com.zalbelor.user.bean

/**
 * The verified identity; both are empty before the user is verified.
 */
data class RealInfoBean(val true_name: String, val id_card: String)
