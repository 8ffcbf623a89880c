// Stand-in for LoggingInterceptor (com.ihsanbal.logging), a library that Maven Central does not
// serve: written from the project's callers. How much of each exchange is logged; the names are
// those of okhttp's HttpLoggingInterceptor.Level, which does the logging.
package com.ihsanbal.logging

enum class Level { NONE, BASIC, HEADERS, BODY }
