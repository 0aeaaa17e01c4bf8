/*
 * Defines the per-tick hook each armor set effect implements, plus the full-set test they share.
 * isWearingFullSet inspects only the LEGS, CHEST and HEAD slots, leaving the FEET check to the
 * caller. It then posts a PlayerArmorEffectEvent on the Forge event bus so listeners can cancel
 * the bonus. equippedSet lives on the GenericArmor item, not the stack, so every holder of that
 * item shares one flag.
 */
package com.syvarex.common.item.armor.armoreffects;

import com.syvarex.api.events.player.PlayerArmorEffectEvent;
import com.syvarex.common.item.armor.GenericArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public interface IArmorEffect {
    /**
     * Each implementation in this package acts only when item is the piece worn in the FEET slot,
     * so one call per set does the work.
     */
    void onArmorTick(World world, EntityPlayer player, ItemStack currentArmor, GenericArmor item);

    static boolean isWearingFullSet(EntityPlayer player, ItemArmor.ArmorMaterial material) {

        ItemStack leggings = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack chestplate = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        // A slot passes only if its item is a GenericArmor whose material matches by reference. An
        // empty slot or non-GenericArmor item fails the instanceof test, and the && chain stops at
        // the first failing slot.
        boolean fullSet = ((leggings.func_77973_b() instanceof GenericArmor && ((GenericArmor) leggings.func_77973_b()).field_77878_bZ == material)) &&
                ((chestplate.func_77973_b() instanceof GenericArmor && ((GenericArmor) chestplate.func_77973_b()).field_77878_bZ == material)) &&
                ((helmet.func_77973_b() instanceof GenericArmor && ((GenericArmor) helmet.func_77973_b()).field_77878_bZ == material));
        if (fullSet) {
            // The event is posted only after all three slots match, so listeners see only complete
            // sets. A cancel makes the result false, and the caller then clears equippedSet and
            // skips its bonus.
            PlayerArmorEffectEvent event = new PlayerArmorEffectEvent(player, material);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.isCanceled()) fullSet = false;
        }
        return fullSet;
    }
}
