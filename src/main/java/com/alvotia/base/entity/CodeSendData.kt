/*
 * Groups an integer code, an untyped info value and message text.
 */
package com.alvotia.base.entity

data class CodeSendData(val code: Int,
                    val info: Any,
                    val msg: String)
