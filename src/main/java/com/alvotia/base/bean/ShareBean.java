/*
 * Mutable holder for an int icon value, a text, an int background value and an int type, filled
 * either through the four-argument constructor or through the setters, with no checks on any
 * value.
 */
package com.alvotia.base.bean;

public class ShareBean {
    private int iconRes;
    private String text;
    private int bgRes;
    private int type;

    public ShareBean() {
    }

    public int getBgRes() {
        return bgRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Arguments go in field order: icon, text, background, type.
     */
    public ShareBean(int iconRes, String text, int bgRes, int type) {
        this.iconRes = iconRes;
        this.text = text;
        this.bgRes = bgRes;
        this.type = type;
    }
}
