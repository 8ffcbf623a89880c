/*
 * Keeps cookies only in memory, in a HashSet of CookieWrapper whose equality decides which cookies
 * replace each other. saveFromResponse stores each cookie and replaces an equal one.
 * loadForRequest returns the cookies that match the URL and drops expired ones as it scans. The
 * iterator unwraps entries, and its remove deletes from the store. Unlike the other methods,
 * iterator is not synchronized.
 */
package com.webank.mbank.wehttp;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MemoryCookieStore implements CookieStore, Iterable<Cookie> {

    private HashSet<CookieWrapper> cookies = new HashSet<>();

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Entries whose expiresAt() is earlier than now are removed during a load, so expiry is lazy.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();//过期，remove
            } else if (cookie.matches(url)) {//应用域名
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized void clearAll() {
        cookies.clear();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (CookieWrapper wrapper : CookieWrapper.wrapAll(cookies)) {
            // HashSet.add keeps an existing equal element, so the old entry is removed first to
            // let the new cookie take its place.
            this.cookies.remove(wrapper);
            this.cookies.add(wrapper);//根据cookie的相等性进行替换
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<CookieWrapper> delegate = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public Cookie next() {
                return delegate.next().unwrap();
            }

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public void remove() {
                delegate.remove();
            }
        };
    }
}
