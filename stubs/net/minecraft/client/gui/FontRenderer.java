// Stand-in for the game's net.minecraft.client.gui.FontRenderer: measures text in a fixed 6 pixel
// advance and keeps every string drawn, with its position and colour, instead of drawing glyphs.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<Text> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return (int) func_175065_a(text, x, y, color, false);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        drawn.add(new Text(text, x, y, color));
        return (int) x + func_78256_a(text);
    }

    public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
        for (String line : wrap(text, wrapWidth)) {
            func_78276_b(line, x, y, color);
            y += field_78288_b;
        }
    }

    public int func_78267_b(String text, int wrapWidth) {
        return field_78288_b * wrap(text, wrapWidth).size();
    }

    /** The stand-in draws no glyphs, so both fonts measure the same. */
    public void func_78264_a(boolean unicodeFlag) {
    }

    /** Breaks at spaces so that each line fits the width; a word wider than that stands alone. */
    private List<String> wrap(String text, int wrapWidth) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.split(" ")) {
            String joined = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && func_78256_a(joined) > wrapWidth) {
                lines.add(line);
                line = word;
            } else {
                line = joined;
            }
        }
        lines.add(line);
        return lines;
    }

    /** A string as it was drawn. */
    public static class Text {
        public final String text;
        public final float x;
        public final float y;
        public final int color;

        Text(String text, float x, float y, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }

        @Override
        public String toString() {
            return String.format("text \"%s\" at %.0f,%.0f colour #%06X", text, x, y, color & 0xFFFFFF);
        }
    }
}
