/*
 * Mutable plain class without data-class equality; text fields default to empty and is_finish
 * defaults to false.
 */
package com.zalbelor.meiko.bean

class DayBean {
    var id = ""
    var name = ""
    var button_name = ""
    var num = ""
    var finish_num = ""
    var image = ""
    var desc = ""
    var is_finish = false
}
