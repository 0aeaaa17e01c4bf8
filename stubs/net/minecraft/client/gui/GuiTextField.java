// Stand-in for the game's net.minecraft.client.gui.GuiTextField: a one-line text box.
package net.minecraft.client.gui;

public class GuiTextField {
    private final FontRenderer fontRenderer;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private String text = "";
    private int maxStringLength = 32;
    private boolean focused;

    public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        this.maxStringLength = length;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return focused;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146194_f() {
        // Draws only the text, unlike the game's box, which also draws its border, background and
        // cursor.
        fontRenderer.func_78276_b(text, x + 4, y + (height - 8) / 2, 14737632);
    }

    /** A click inside the box focuses it, a click outside unfocuses it. */
    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    /** Types a printable character, or deletes the last one on Backspace (key 14). */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        // Backspace always removes the last character here, not the one before a cursor as in the
        // game.
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && text.length() < maxStringLength) {
            text += typedChar;
            return true;
        }
        return false;
    }
}
