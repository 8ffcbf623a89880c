package com.alvotia.base.bean

/**
 * The order string the Alipay SDK pays.
 */
class AlipayBean {
    var pay_package: String = ""
}
