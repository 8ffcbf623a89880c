package com.zalbelor.user.bean

/**
 * The answer to the identity check: the fee to pay before verifying ("0" for none).
 */
data class AuthConfig(val price: String)
