package com.alvotia.base.utils

import java.math.BigInteger
import java.security.MessageDigest

object MD5Util {

    /** The MD5 of the UTF-8 bytes as 32 lower-case hex digits. */
    fun getMD5(text: String): String =
        "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))
}
