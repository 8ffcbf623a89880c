/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

/**
 * A cookie whose equality is its identity (name, domain, path, secure, host-only), so a newer
 * cookie replaces an older one of the same identity in a set.
 */
public class CookieWrapper {
    private final Cookie cookie;

    CookieWrapper(Cookie cookie) {
        this.cookie = cookie;
    }

    public static List<CookieWrapper> wrapAll(List<Cookie> cookies) {
        List<CookieWrapper> out = new ArrayList<>();
        for (Cookie c : cookies) {
            out.add(new CookieWrapper(c));
        }
        return out;
    }

    public Cookie unwrap() {
        return cookie;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CookieWrapper)) {
            return false;
        }
        Cookie other = ((CookieWrapper) o).cookie;
        return other.name().equals(cookie.name()) && other.domain().equals(cookie.domain())
            && other.path().equals(cookie.path()) && other.secure() == cookie.secure()
            && other.hostOnly() == cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = 31 * h + cookie.name().hashCode();
        h = 31 * h + cookie.domain().hashCode();
        h = 31 * h + cookie.path().hashCode();
        h = 31 * h + (cookie.secure() ? 0 : 1);
        return 31 * h + (cookie.hostOnly() ? 0 : 1);
    }
}
