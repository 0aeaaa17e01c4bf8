/*
 * Keeps a PotionEffect of MobEffects.field_76430_j on a player wearing a full DAWNSTONEARMORMAT
 * set, adding it again on each qualifying call. Only the FEET-slot piece passes the first check.
 * item.equippedSet is then set to the result of IArmorEffect.isWearingFullSet, which an event
 * listener can turn false.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.core.config.PixelmonItemsTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class DawnstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.DAWNSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // In PotionEffect's five-argument constructor these values are a duration of 20
                // ticks, an amplifier of 3, ambient false and particles shown true.
                PotionEffect jumpBoost = new PotionEffect(MobEffects.field_76430_j, 20, 3, false, true);
                player.func_70690_d(jumpBoost);
            } else item.equippedSet = false;
        }

    }

}
