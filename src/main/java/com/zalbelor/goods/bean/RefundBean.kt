package com.zalbelor.goods.bean

/**
 * What the after-sale form offers for one refund type: the reasons to pick from and a notice.
 */
data class RefundBean(
    val tips: AfterSaleTips
)
