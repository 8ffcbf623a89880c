package com.alvotia.base.bean

import java.io.Serializable

//车币  fuel
//粮仓 grain_num
//每日释放(天) day_num
//每日释放(粮仓) day_grain_num
//累计释放   day_balance
//商品详情  describe
//商品id    goods_id
//商品名     miner_name
//商品图片   image
//换购类型   type
//发行价   price
//原价    discount_price
//打折    ratio
data class IndexGoodsBean(
    val day_balance: Double,
    val day_grain_num: String ,
    val day_num: String,
    val describe: String,
    val fuel: String,
    val goods_id: String,
    val grain_num: String,
    val images: List<String>,
    val image: String,
    val miner_name: String,
    val price: String,
    val discount_price: String,
    val ratio: String,
    val type : String
) :Serializable
