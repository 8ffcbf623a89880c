/*
 * Checks that DoubleUtil's decimal arithmetic gives exact results where plain doubles drift, such
 * as 0.1 + 0.2, and that divide rounds half up to the given number of places; a delta of 0.0
 * demands exact equality.
 */
package com.alvotia.base

import com.alvotia.base.utils.DoubleUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/** DoubleUtil works in decimals and rounds half up. */
class DoubleUtilTest {

    @Test
    fun addsAndMultipliesWithoutBinaryError() {
        assertEquals(0.3, DoubleUtil.add(0.1, 0.2), 0.0)
        assertEquals(3.3, DoubleUtil.mul("1.1", "3"), 0.0)
        assertEquals(0.07, DoubleUtil.mul(0.7, 0.1), 0.0)
    }

    @Test
    fun dividesRoundingHalfUpToTheScale() {
        assertEquals(3.33, DoubleUtil.divide(10.0, 3.0, 2), 0.0)
        assertEquals(0.67, DoubleUtil.divide(2.0, 3.0, 2), 0.0)
        // 1 ÷ 8 is 0.125, so rounding half up to two places gives 0.13 where half even would give
        // 0.12.
        assertEquals(0.13, DoubleUtil.divide(1.0, 8.0, 2), 0.0)
        // 100 × 60 % as the blend-pay split does it
        assertEquals(60.0, DoubleUtil.divide(DoubleUtil.mul("100", "60"), 100.0, 2), 0.0)
    }
}
