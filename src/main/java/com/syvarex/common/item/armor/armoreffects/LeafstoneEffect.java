/*
 * Adds two enchantments, Enchantments.field_180309_e and field_92091_k, each with the value 3, to
 * the armor stack when a full LEAFSTONEARMORMAT set is worn. Only the FEET-slot piece proceeds,
 * and equippedSet is set from IArmorEffect.isWearingFullSet on each such call.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.core.config.PixelmonItemsTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LeafstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.LEAFSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // Both enchantments sit inside one func_77948_v guard, so they are added together
                // on the same call. Neither is added again while that check returns true.
                if (!itemStack.func_77948_v()) {
                    itemStack.func_77966_a(Enchantments.field_180309_e, 3);
                    itemStack.func_77966_a(Enchantments.field_92091_k, 3);
                }
            } else item.equippedSet = false;
        }

    }

}
