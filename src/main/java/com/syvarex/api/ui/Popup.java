package com.syvarex.api.ui;

/**
 * A popup that slides in at the top of the HUD, stays for showTicks client ticks and slides out: a
 * texture by its store key, its size, and a text drawn at an offset on it.
 */
public class Popup {
    private final String texture;
    private final int width;
    private final int height;
    private final int showTicks;
    private final String text;
    private final int textOffsetX;
    private final int textOffsetY;
    private final int textColor;
    private final boolean textOutline;

    public Popup(String texture, int width, int height, int showTicks, String text, int textOffsetX, int textOffsetY, int textColor, boolean textOutline) {
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.showTicks = showTicks;
        this.text = text;
        this.textOffsetX = textOffsetX;
        this.textOffsetY = textOffsetY;
        this.textColor = textColor;
        this.textOutline = textOutline;
    }

    public String texture() {
        return texture;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int showTicks() {
        return showTicks;
    }

    public String text() {
        return text;
    }

    public int textOffsetX() {
        return textOffsetX;
    }

    public int textOffsetY() {
        return textOffsetY;
    }

    public int textColor() {
        return textColor;
    }

    public boolean textOutline() {
        return textOutline;
    }
}
