package com.alvotia.http

import com.alvotia.base.viewModel.errorCode
import com.alvotia.base.viewModel.errorMessage

/**
 * A failed request: [status] is the server code (or the code errorCode gives a local failure),
 * [msg] the text to show.
 */
class AppException : Exception {
    val status: Int
    val msg: String
    val data: String?

    /** A failure answered by the server. */
    constructor(code: Int, msg: String?, data: String?) : super(msg) {
        status = code
        this.msg = msg ?: ""
        this.data = data
    }

    /** A local failure (network, parsing) with its code. */
    constructor(errorCode: Int, throwable: Throwable) : super(throwable) {
        status = errorCode
        msg = throwable.errorMessage()
        data = null
    }

    /** A local failure with its text. */
    constructor(msg: String, throwable: Throwable) : super(msg, throwable) {
        status = errorCode(throwable)
        this.msg = msg
        data = null
    }
}
