/*
 * Wraps one message string as a data class with value equality.
 */
package com.alvotia.base.entity

data class MsgData(val msg: String)
