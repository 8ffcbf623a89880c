/*
 * Holds one user's profile fields, with values such as coin, money and integral kept as strings;
 * it nests a ShareInfoBean, which must itself be Serializable so the whole object can be
 * serialized.
 */
package com.alvotia.base.entity

import android.text.TextUtils
import java.io.Serializable

/**
 * Open for subclassing; only auth, coin and level are val, so every other field can be reassigned
 * after construction.
 */
open class UserInfo(val auth: Int,
                    var avatar: String,
                    var birthday: String,
                    var city: String,
                    val coin: String,
                    var id: String,
                    val level: String,//用户等级
                    var sex: Int,//性别
                    var is_vip: Boolean,
                    var release_day: String,
                    var valid_date: String,
                    var level_id: Int,
                    var level_name: String,
                    var token: String,
                    var username: String,
                    var label_name: String,
                    var nickname: String,
                    var true_name: String,
                    var phone: String,
                    var is_bind_wechat: Boolean,
                    var is_auth: Int,
                    var inviter_id: Int,
                    var money: String,
                    var douyin_number: String,
                    var welfare_fund: String,
                    var frozen_money: String,
                    var integral: String,
                    var frozen_integral: String,
                    var deduction: String,
                    var favorite_num: String,
                    var created_time: String,
                    var service_url: String,
                    var store_status: Int,
                    var share_info: ShareInfoBean): Serializable {

    /**
     * True only when phone is the empty string, since phone is non-null; a phone of only spaces
     * counts as set, and the check reads the current value, so reassigning phone changes the
     * result.
     */
    fun isNeedBindPhone(): Boolean{
        return TextUtils.isEmpty(phone)
    }
}
