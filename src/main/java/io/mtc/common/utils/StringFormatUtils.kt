package io.mtc.common.utils

object StringFormatUtils {

    /** Masks the middle four digits of an 11-digit phone number: 138****5678. */
    @JvmStatic
    fun formatPhone(phone: String?): String =
        if (phone != null && phone.length == 11) phone.replaceRange(3, 7, "****") else phone ?: ""
}
