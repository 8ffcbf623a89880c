/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

import okhttp3.CookieJar;

/** OkHttp's cookie jar that can also be emptied. */
public interface CookieStore extends CookieJar {
    void clearAll();
}
