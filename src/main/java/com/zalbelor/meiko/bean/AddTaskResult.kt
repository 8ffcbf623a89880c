/*
 * Holds one task result; energy, name, type and both numbers are fixed, the other four fields can
 * be reassigned.
 */
package com.zalbelor.meiko.bean

data class AddTaskResult(
    val energy: String,
    val name: String,
    val type: String,
    val finish_num: Int,
    val num: Int,
    var day_task_apply_id:String,
    var app_id:String,
    var reward_ad_id:String,
    var adv_key:String
)
