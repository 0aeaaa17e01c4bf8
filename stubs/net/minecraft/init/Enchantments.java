// Stand-in for the game's net.minecraft.init.Enchantments: the enchantments the armor gives.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

/**
 * The game looks these up in its enchantment registry; here each is a bare object with a name.
 */
public class Enchantments {
    public static final Enchantment field_180310_c = new Enchantment("protection");
    public static final Enchantment field_77329_d = new Enchantment("fire_protection");
    public static final Enchantment field_180309_e = new Enchantment("feather_falling");
    public static final Enchantment field_185297_d = new Enchantment("blast_protection");
    public static final Enchantment field_180308_g = new Enchantment("projectile_protection");
    public static final Enchantment field_185300_i = new Enchantment("depth_strider");
    public static final Enchantment field_92091_k = new Enchantment("thorns");
    public static final Enchantment field_185301_j = new Enchantment("frost_walker");
}
