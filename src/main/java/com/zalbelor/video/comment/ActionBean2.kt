package com.zalbelor.video.comment

data class ActionBean2(
    val topId: Int,
    val itemId: Int
){
    /**
     * Replaces the data-class default. It prints the "ActionBean" label and shows itemId as "id",
     * e.g. ActionBean(topId=1, id=2).
     */
    override fun toString(): String {
        return "ActionBean(topId=$topId, id=$itemId)"
    }
}
