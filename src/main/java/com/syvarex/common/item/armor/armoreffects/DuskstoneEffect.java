/*
 * Keeps a PotionEffect of MobEffects.field_76443_y on a player wearing a full DUSKSTONEARMORMAT
 * set, adding it again on each qualifying call. Work happens only for the item in the FEET slot.
 * item.equippedSet records whether IArmorEffect.isWearingFullSet, including its cancellable event,
 * accepted the set.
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

public class DuskstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.DUSKSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;


                // The arguments give a duration of 20 ticks, an amplifier of 4, ambient false and
                // particles shown true, so the effect lapses one second after renewal stops.
                PotionEffect saturation = new PotionEffect(MobEffects.field_76443_y, 20, 4, false, true);
                player.func_70690_d(saturation);
            } else item.equippedSet = false;

        }
    }

}
