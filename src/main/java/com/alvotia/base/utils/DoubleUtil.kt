package com.alvotia.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic without binary floating-point error: 0.1 + 0.2 gives 0.3.
 */
object DoubleUtil {

    fun add(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    fun mul(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()

    fun mul(v1: String, v2: String): Double = BigDecimal(v1).multiply(BigDecimal(v2)).toDouble()

    /** v1 / v2 rounded half up to [scale] decimal places. */
    fun divide(v1: Double, v2: Double, scale: Int): Double =
        BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()), scale, RoundingMode.HALF_UP).toDouble()
}
