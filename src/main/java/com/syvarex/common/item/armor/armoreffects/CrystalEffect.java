/*
 * Adds two potion effects, each lasting 20 ticks, to a player wearing a full CRYSTALARMORMAT set.
 * Only the call whose item is the piece in the FEET slot goes further.
 * IArmorEffect.isWearingFullSet checks the other three slots, and its answer is stored in
 * item.equippedSet before any effect is added. Calls for the other pieces leave equippedSet
 * untouched.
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

public class CrystalEffect implements IArmorEffect {
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        // Returns before any slot check while world.field_72995_K is true, so neither equippedSet
        // nor the effects change in that case.
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.CRYSTALARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;
                // A 20-tick duration keeps each effect only while later qualifying calls go on
                // re-adding it. Once the set breaks, the effects run out after those 20 ticks.
                player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20));

                player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 20));


            } else item.equippedSet = false;
        }
    }

}
