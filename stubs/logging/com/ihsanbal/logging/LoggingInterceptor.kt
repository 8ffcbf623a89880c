// Stand-in for LoggingInterceptor (com.ihsanbal.logging), a library that Maven Central does not
// serve: written from the project's callers. Adds the builder's headers to every request and logs
// the exchange through okhttp's HttpLoggingInterceptor at the chosen level (NONE logs nothing).
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor private constructor(builder: Builder) : Interceptor {
    private val headers = builder.headers.toList()
    private val logger = HttpLoggingInterceptor { message -> Log.println(builder.priority, "LoggingI", message) }
        .setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name))

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        return logger.intercept(object : Interceptor.Chain by chain {
            override fun request() = request
        })
    }

    class Builder {
        internal val headers = mutableListOf<Pair<String, String>>()
        internal var priority = Log.INFO
        internal var level = Level.BASIC

        fun addHeader(name: String, value: String): Builder {
            headers.add(name to value)
            return this
        }

        /** The android.util.Log priority the lines are written at. */
        fun log(priority: Int): Builder {
            this.priority = priority
            return this
        }

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        fun build() = LoggingInterceptor(this)
    }
}
