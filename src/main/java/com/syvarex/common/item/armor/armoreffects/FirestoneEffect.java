/*
 * Rewards a full FIRESTONEARMORMAT set in two ways: it adds Enchantments.field_77329_d to the
 * armor stack once, and it keeps re-adding a 20-tick MobEffects.field_76426_n effect. The
 * FEET-slot check means one piece per set does this work. item.equippedSet mirrors the full-set
 * answer.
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

public class FirestoneEffect implements IArmorEffect {
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack, GenericArmor item) {
        if (world.field_72995_K) {
            return;
        }
        ItemStack boots = player.func_184582_a(EntityEquipmentSlot.FEET);
        if ((boots.func_77973_b() == item) && item.field_77878_bZ == PixelmonItemsTools.FIRESTONEARMORMAT) {
            if (IArmorEffect.isWearingFullSet(player, item.field_77878_bZ)) {
                item.equippedSet = true;

                // The enchantment is added only while func_77948_v returns false for itemStack.
                // Once that check turns true, later ticks skip this step instead of adding the
                // enchantment again.
                if (!itemStack.func_77948_v())
                    itemStack.func_77966_a(Enchantments.field_77329_d, 2);


                // Unlike the guarded enchantment, this effect is added on every qualifying call so
                // its short duration never runs out while the set is worn.
                player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 20));
            } else item.equippedSet = false;
        }
    }

}
