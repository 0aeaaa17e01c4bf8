package com.syvarex.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * A part of the mod's HUD: drawn while active, updated each client tick while it can update.
 */
public interface IOverlay {
    boolean isActive();

    boolean canUpdate();

    void update();

    void render(int screenWidth, int screenHeight, Minecraft mc, FontRenderer fontRenderer);
}
