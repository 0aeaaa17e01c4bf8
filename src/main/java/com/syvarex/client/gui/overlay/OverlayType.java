/*
 * Keys naming each overlay kind, as passed to GuiPixelmonOverlay.getOverlay.
 */
package com.syvarex.client.gui.overlay;

public enum OverlayType {
    CAMERA,
    PARTY,
    CURRENT_POKEMON,
    SPECTATE,
    ICONS,
    POPUP,
    WELCOME,
    BAR,
    ABOVE_BAR
}
