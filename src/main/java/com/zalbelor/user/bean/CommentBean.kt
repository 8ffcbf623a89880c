/*
 * Immutable record of feedback on one ordered item: text, images, ratings, item details and any
 * reply; equality and copy cover all eighteen fields.
 */
package com.zalbelor.user.bean

data class CommentBean(
    val agree: Int,
    val content: String,
    val order_number: String,
    val order_id: Int,
    val created_at: String,
    val goods_master_image: String,
    val goods_name: String,
    val id: Int,
    val image: List<String>,
    val num: Int,
    val price: String,
    val receive_name: String,
    val reply: String,
    val reply_time: String,
    val score: Int,
    val service: Int,
    val speed: Int,
    val status: Int
) {
    override fun toString(): String {
        // Lists every field in declaration order; image prints through the list's own toString.
        return "CommentBean(agree=$agree, content=$content, order_number=$order_number, order_id=$order_id, created_at=$created_at, goods_master_image=$goods_master_image, goods_name=$goods_name, id=$id, image=$image, num=$num, price=$price, receive_name=$receive_name, reply=$reply, reply_time=$reply_time, score=$score, service=$service, speed=$speed, status=$status)"
    }
}
