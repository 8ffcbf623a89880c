package com.alvotia.base.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a field a plain decimal number with at most [decimalDigits] places (0: whole numbers
 * only). An edit, typed or deleted, that would leave anything else, such as a lone "." or a
 * third decimal, is refused and the text stays as it was.
 */
open class DecimalInputFilter(decimalDigits: Int) : InputFilter {

    private val pattern = Regex(if (decimalDigits > 0) "\\d+(\\.\\d{0,$decimalDigits})?" else "\\d+")

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (result.isEmpty() || pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
