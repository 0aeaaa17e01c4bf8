// Stand-in for the game's net.minecraft.world.BossInfo: a boss bar's name, fill, colour, style
// and visibility.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected final ITextComponent name;
    protected final Color color;
    protected float percent = 1.0F;
    protected boolean visible = true;

    /**
     * The overlay argument is dropped here, unlike the game's BossInfo, which keeps it for
     * getOverlay.
     */
    public BossInfo(ITextComponent name, Color color, Overlay overlay) {
        this.name = name;
        this.color = color;
    }

    public ITextComponent getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }

    public float getPercent() {
        return percent;
    }

    public boolean isVisible() {
        return visible;
    }

    public enum Color {
        RED
    }

    public enum Overlay {
        PROGRESS
    }
}
