/*
 * Wraps an UpdateUserBean with a list of field names and an optional code.
 */
package com.zalbelor.user.bean

data class UpdatePostBean(val field: MutableList<String>,
                          val data: UpdateUserBean,
                          val code: String? = null)
