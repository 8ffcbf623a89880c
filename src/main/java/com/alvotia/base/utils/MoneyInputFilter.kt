package com.alvotia.base.utils

/**
 * A money amount: a decimal number with at most two places.
 */
class MoneyInputFilter : DecimalInputFilter(2)
