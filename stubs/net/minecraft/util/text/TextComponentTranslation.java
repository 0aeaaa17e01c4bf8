// Stand-in for the game's net.minecraft.util.text.TextComponentTranslation: a lang key, translated
// where it is shown.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private Style style = new Style();

    public TextComponentTranslation(String key, Object... formatArgs) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }
}
