// Stand-in for the game's net.minecraft.client.settings.GameSettings: the GUI scale setting.
package net.minecraft.client.settings;

public class GameSettings {
    /** 0 is auto, as in the game's default options. */
    public int field_74335_Z = 0;
}
