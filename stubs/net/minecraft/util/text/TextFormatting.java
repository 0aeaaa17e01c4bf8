// Stand-in for the game's net.minecraft.util.text.TextFormatting: the text colours used.
package net.minecraft.util.text;

public enum TextFormatting {
    YELLOW
}
