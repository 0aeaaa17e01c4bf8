package com.syvarex.client.gui.overlay;

import net.minecraft.client.gui.Gui;

/**
 * An overlay that is always active and has nothing to update, unless it says otherwise.
 */
public abstract class BaseOverlay extends Gui implements IOverlay {
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean canUpdate() {
        return false;
    }

    @Override
    public void update() {
    }
}
