// Stand-in for the game's net.minecraft.entity.EntityLivingBase: keeps its potion effects, one per
// potion, the newest replacing the older.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public final Map<Potion, PotionEffect> activePotionsMap = new HashMap<>();

    public EntityLivingBase(World world) {
        super(world);
    }

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public void func_70690_d(PotionEffect effect) {
        activePotionsMap.put(effect.getPotion(), effect);
    }
}
