/*
 * Adds Enchantments.field_180310_c and field_180308_g, each with the value 4, to the armor stack
 * when a full SUNSTONEARMORMAT set is worn. The FEET-slot check limits the work to one piece, and
 * equippedSet records each full-set answer.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.core.config.PixelmonItemsTools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class SunstoneEffect implements IArmorEffect {

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.SUNSTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // Both enchantments are added in one step under the func_77948_v guard, so they
                // never arrive separately and are not re-added while the guard fails.
                if (!itemStack.func_77948_v()) {
                    itemStack.func_77966_a(Enchantments.field_180310_c, 4);
                    itemStack.func_77966_a(Enchantments.field_180308_g, 4);
                }
            } else item.equippedSet = false;
        }

    }


}
