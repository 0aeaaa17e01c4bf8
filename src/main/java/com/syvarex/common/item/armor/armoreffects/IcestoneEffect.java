/*
 * Adds Enchantments.field_185301_j, with the value 2, to the armor stack once the player wears a
 * full ICESTONEARMORMAT set. Unlike the other effects, this class reads the material through
 * func_82812_d rather than field_77878_bZ. The result of IArmorEffect.isWearingFullSet is stored
 * in item.equippedSet.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.core.config.PixelmonItemsTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class IcestoneEffect implements IArmorEffect {
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        // Proceeds only for the FEET-slot piece whose material is ICESTONEARMORMAT.
        if ((boots.func_77973_b() == item) && item.func_82812_d() == PixelmonItemsTools.ICESTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.func_82812_d())) {
                item.equippedSet = true;

                // Guarded by func_77948_v, so once that check returns true for the stack no
                // enchantment is added on later ticks. No potion effect is applied for this set.
                if (!itemStack.func_77948_v())
                    itemStack.func_77966_a(Enchantments.field_185301_j, 2);
            } else item.equippedSet = false;
        }
    }
}
