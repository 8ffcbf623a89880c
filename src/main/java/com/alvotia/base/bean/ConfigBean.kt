/*
 * Carries app configuration: download and store links, update flags and version, ad settings,
 * notice and web state, plus four rates kept as strings.
 */
package com.alvotia.base.bean

import java.io.Serializable

/**
 * Java serialization needs AndroidAdvConfig and the runtime list to be serializable.
 */
class ConfigBean(
    val androidApkUrl: String,
    val android_adv_config: AndroidAdvConfig,
    val isAuthNeedAd: Boolean,
    val isNeedUpdate: Boolean,
    val is_adv: Boolean,
    val update_package_des: List<String>,
    val versionCode: Int,
    val versionName: String,
    val web_close_why: String,
    val storeUrl: String,
    val notice_content: String,
    val task_buy_money_rate: String,
    val task_buy_score_rate: String,
    val score_buy_money_rate: String,
    val score_buy_score_rate: String,
    val is_notice: Boolean,
    val web_is_open: Boolean
) :Serializable
