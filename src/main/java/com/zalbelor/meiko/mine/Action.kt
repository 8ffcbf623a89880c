/*
 * Serializable menu entry: a title, an icon resource and an event code that defaults to 0.
 */
package com.zalbelor.meiko.mine

import java.io.Serializable

data class Action(val title: String, val icon: Int, val eventAction: Int = 0) : Serializable
