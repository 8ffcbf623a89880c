/*
 * Models one order with its goods, store and user, and overrides the toString, equals and hashCode
 * that a data class would otherwise generate. equals and hashCode both cover all seventeen
 * constructor properties, so orders that compare equal also hash alike. toString prints the goods
 * and user first, then a subset of the scalar fields.
 */
package com.zalbelor.goods.bean

data class OrderResponseBean(
    val created_at: String,
    val freight_money: Double,
    val id: Int,
    val product_id: Int,
    val order_goods: List<OrderDetailGood>,
    val order_no: String,
    val delivery_no: String,
    val order_price: String,
    val order_type: String,
    val order_status: Int,
    val order_status_cn: String,
    val receive_name: String,
    val refund_status: Int,
    val store: StoreInfo,
    val total_num: Int,
    val total_price: String,
    val user: User,
) {
    /**
     * True only when product_id is strictly positive; a product_id of 0 or a negative one yields
     * false.
     */
    val isProductGoods: Boolean
        get() = product_id > 0

    override fun toString(): String {
        val sb = StringBuilder()
        // Each order good's own toString is concatenated with no separators, ahead of the user and
        // the order fields.
        order_goods.forEach {
            sb.append(it.toString())
        }
        // The parenthesised part leaves out product_id, delivery_no and order_type, so changes to
        // those three never show in the output.
        return "${sb}$user" + "OrderResponseBean(" +
                "created_at='$created_at', " +
                "freight_money='$freight_money', " +
                "id=$id, " +
                "order_no='$order_no', " +
                "order_price='$order_price', " +
                "order_status=$order_status, " +
                "order_status_cn='$order_status_cn', " +
                "receive_name='$receive_name', " +
                "refund_status=$refund_status, " +
                "store=$store, " +
                "total_num=$total_num, " +
                "total_price='$total_price')"
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early when an instance is compared with itself, skipping the
        // field-by-field comparison.
        if (this === other) {
            return true
        }
        if (other !is OrderResponseBean) {
            return false
        }

        if (this.created_at != other.created_at) return false
        // Boxed Double equals is used here, so NaN matches NaN but 0.0 differs from -0.0, which
        // stays consistent with freight_money.hashCode below.
        if (!this.freight_money.equals(other.freight_money)) return false
        if (this.id != other.id) return false
        if (this.product_id != other.product_id) return false
        if (this.order_goods != other.order_goods) return false
        if (this.order_no != other.order_no) return false
        if (this.delivery_no != other.delivery_no) return false
        if (this.order_price != other.order_price) return false
        if (this.order_type != other.order_type) return false
        if (this.order_status != other.order_status) return false
        if (this.order_status_cn != other.order_status_cn) return false
        if (this.receive_name != other.receive_name) return false
        if (this.refund_status != other.refund_status) return false
        if (this.store != other.store) return false
        if (this.total_num != other.total_num) return false
        if (this.total_price != other.total_price) return false
        if (this.user != other.user) return false

        return true
    }

    /**
     * Folds the same seventeen properties in declaration order as result = 31 * result + hash; Int
     * fields are added directly, and overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = created_at.hashCode()
        result = 31 * result + freight_money.hashCode()
        result = 31 * result + id
        result = 31 * result + product_id
        result = 31 * result + order_goods.hashCode()
        result = 31 * result + order_no.hashCode()
        result = 31 * result + delivery_no.hashCode()
        result = 31 * result + order_price.hashCode()
        result = 31 * result + order_type.hashCode()
        result = 31 * result + order_status
        result = 31 * result + order_status_cn.hashCode()
        result = 31 * result + receive_name.hashCode()
        result = 31 * result + refund_status
        result = 31 * result + store.hashCode()
        result = 31 * result + total_num
        result = 31 * result + total_price.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }
}
