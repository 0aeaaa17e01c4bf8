/*
 * Keeps a 20-tick MobEffects.field_76422_e effect on a player wearing a full THUNDERSTONEARMORMAT
 * set. The work runs only for the FEET-slot piece and only after IArmorEffect.isWearingFullSet,
 * whose answer is also stored in item.equippedSet.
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

public class ThunderstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.THUNDERSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // Re-added on every qualifying call because the 20-tick duration would otherwise
                // expire about a second after the set is removed.
                player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20));
            } else item.equippedSet = false;
        }

    }

}
