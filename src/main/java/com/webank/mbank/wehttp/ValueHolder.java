/*
 * A mutable box around one String, so one piece of code can set the value and another can read it
 * later. toString returns the value itself, which may be null.
 */
package com.webank.mbank.wehttp;

public class ValueHolder {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
