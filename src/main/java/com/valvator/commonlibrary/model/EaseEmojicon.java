package com.valvator.commonlibrary.model;

/**
 * One chat emoji: its picture resource and the text that stands for it.
 */
public class EaseEmojicon {

    public enum Type {
        NORMAL
    }

    private final int icon;
    private final String emojiText;
    private final Type type;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }
}
