/*
 * Gives LegacyCallback no-op onStart and onFinish, so subclasses need not override those two.
 */
package com.webank.mbank.wehttp;

@Deprecated
public abstract class EmptyCallback<T> implements WeReq.LegacyCallback<T> {

    @Override
    public void onStart(WeReq request) {

    }

    @Override
    public void onFinish() {

    }
}
