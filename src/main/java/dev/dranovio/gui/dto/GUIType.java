/*
 * Lists the two GUI kinds: a custom GUI and an overlay.
 */
package dev.dranovio.gui.dto;

public enum GUIType {
    CUSTOM_GUI,
    OVERLAY
}
