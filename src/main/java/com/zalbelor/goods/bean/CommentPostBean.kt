package com.zalbelor.goods.bean

/**
 * order_id is a String here, though CommentBean holds it as an Int.
 */
data class CommentPostBean(
        val order_id: String, //订单号
        val content: String,//评价内容
        val image: List<String>,//评价图片
        val agree: Int, //商品评价
        val service: Int, //商家服务
        val speed: Int, //物流运速
)
