/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;

/**
 * Which callback methods run on the main thread: those a callback class marks with
 * {@link OnMain}; the others run on the network thread.
 */
public final class CallbackFlags {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface OnMain {
    }

    private CallbackFlags() {
    }

    public static boolean isSuccessOnMain(Object callback) {
        return onMain(callback, "onSuccess");
    }

    public static boolean isFailedOnMain(Object callback) {
        return onMain(callback, "onFailed");
    }

    public static boolean isFinishOnMain(Object callback) {
        return onMain(callback, "onFinish");
    }

    private static boolean onMain(Object callback, String name) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && !m.isBridge()) {
                    return m.isAnnotationPresent(OnMain.class);
                }
            }
        }
        return false;
    }
}
