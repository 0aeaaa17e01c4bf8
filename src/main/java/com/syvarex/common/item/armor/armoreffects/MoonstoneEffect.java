/*
 * Adds Enchantments.field_180310_c and field_185297_d, each with the value 4, to the armor stack
 * when a full MOONSTONEARMORMAT set is worn. Only the FEET-slot piece proceeds, and equippedSet
 * follows the answer of IArmorEffect.isWearingFullSet on each call.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.core.config.PixelmonItemsTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MoonstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.MOONSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // A single func_77948_v guard covers both additions, so a stack that already
                // passes that check gets neither. Otherwise it gets both in one call.
                if (!itemStack.func_77948_v()) {
                    itemStack.func_77966_a(Enchantments.field_180310_c, 4);
                    itemStack.func_77966_a(Enchantments.field_185297_d, 4);
                }


            } else item.equippedSet = false;
        }

    }


}
