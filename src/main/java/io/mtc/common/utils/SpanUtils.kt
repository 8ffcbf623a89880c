package io.mtc.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

/**
 * Styled text: each call returns a copy of the text, its spans kept, with one more span.
 */
object SpanUtils {

    /** Colours [start] until [end]. */
    fun setColorSpan(text: CharSequence, color: Int, start: Int, end: Int): SpannableString =
        span(text, ForegroundColorSpan(color), start, end)

    /** Colours everything from [index] to the end. */
    fun setColorSpanBefore(text: CharSequence, color: Int, index: Int): SpannableString =
        span(text, ForegroundColorSpan(color), index, text.length)

    /** Sets [start] until [end] to [size] px, or dp when [dip]. */
    fun setSizeSpan(text: CharSequence, start: Int, end: Int, size: Int, dip: Boolean): SpannableString =
        span(text, AbsoluteSizeSpan(size, dip), start, end)

    internal fun span(text: CharSequence, what: Any, start: Int, end: Int) =
        SpannableString(text).apply { setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** Scales [start] until [end] by [proportion] of the text size. */
fun CharSequence.sizeSpan(start: Int, end: Int, proportion: Float): SpannableString =
    SpanUtils.span(this, RelativeSizeSpan(proportion), start, end)
