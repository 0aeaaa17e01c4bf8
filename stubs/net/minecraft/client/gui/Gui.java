// Stand-in for the game's net.minecraft.client.gui.Gui: the z level that screens and HUD parts
// draw at.
package net.minecraft.client.gui;

public class Gui {
    public float field_73735_i;
}
