// Stand-in for the game's net.minecraft.enchantment.Enchantment: an enchantment by name.
package net.minecraft.enchantment;

public class Enchantment {
    public final String name;

    public Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
