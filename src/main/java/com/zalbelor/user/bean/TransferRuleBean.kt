/*
 * Carries two ratios, kept as strings, together with the lines of rule text.
 */
package com.zalbelor.user.bean

data class TransferRuleBean(
    val integral_ratio: String,
    val money_ratio: String,
    val rule_text: MutableList<String>)
