/*
 * Immutable child type record; is_recommend and is_sort are stored as Int, not Boolean.
 */
package com.zalbelor.meiko.bean

data class ChildTypeBean(
        val id:Int,
        val is_recommend:Int,
        val is_sort:Int,
        val name:String,
        val pid:Int,
        val thumb:String
)
