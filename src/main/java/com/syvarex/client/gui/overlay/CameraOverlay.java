package com.syvarex.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * Tells whether the camera view is showing. Nothing in this code shows it, so it stays off.
 */
public class CameraOverlay extends BaseOverlay {
    boolean showing = false;

    @Override
    public boolean isActive() {
        return showing;
    }

    @Override
    public void render(int screenWidth, int screenHeight, Minecraft mc, FontRenderer fontRenderer) {
    }
}
