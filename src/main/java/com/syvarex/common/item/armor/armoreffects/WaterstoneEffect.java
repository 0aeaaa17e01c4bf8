/*
 * Combines both kinds of bonus for a full WATERSTONEARMORMAT set. It adds
 * Enchantments.field_185300_i with the value 2 to the stack once, and re-adds a 20-tick
 * MobEffects.field_76427_o effect each qualifying call. Only the FEET-slot piece proceeds, and
 * item.equippedSet stores the full-set answer.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.core.config.PixelmonItemsTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class WaterstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.WATERSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // The enchantment step runs only while func_77948_v returns false, so it happens
                // once per stack. The potion effect below is outside this guard.
                if (!itemStack.func_77948_v()) {
                    itemStack.func_77966_a(Enchantments.field_185300_i, 2);
                }
                // Added on every qualifying call, since its 20-tick duration lets it lapse soon
                // after the set stops qualifying.
                player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 20));
            } else item.equippedSet = false;
        }

    }

}
