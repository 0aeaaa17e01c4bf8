/*
 * Anchors that GUICalculator.scale switches on when placing an element's coordinates.
 */
package dev.dranovio.gui.dto;

public enum RenderPoint {
    CENTER,
    BOTTOM_LEFT
}
