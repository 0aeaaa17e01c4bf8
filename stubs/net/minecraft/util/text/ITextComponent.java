// Stand-in for the game's net.minecraft.util.text.ITextComponent: text shown to players, with a
// style.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    Style getStyle();
}
