/*
 * Holds url, title, image and content strings and implements Java Serializable.
 */
package com.alvotia.base.entity

import java.io.Serializable

data class ShareInfoBean(val url: String,
                         val title: String,
                         val image: String,
                         val content: String): Serializable
