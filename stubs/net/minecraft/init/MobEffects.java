// Stand-in for the game's net.minecraft.init.MobEffects: the potions the armor gives.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Unlike the game, these are bare named objects, not registry lookups.
 */
public class MobEffects {
    public static final Potion field_76424_c = new Potion("speed");
    public static final Potion field_76430_j = new Potion("jump_boost");
    public static final Potion field_76443_y = new Potion("saturation");
    public static final Potion field_76426_n = new Potion("fire_resistance");
    public static final Potion field_76427_o = new Potion("water_breathing");
    public static final Potion field_76422_e = new Potion("haste");
}
