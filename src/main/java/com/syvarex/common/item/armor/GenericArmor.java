package com.syvarex.common.item.armor;

import com.syvarex.common.item.armor.armoreffects.IArmorEffect;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An armor piece of a material that carries the material's set bonus.
 */
public class GenericArmor extends ItemArmor {
    private final IArmorEffect effect;
    /** Set by the effect while the full set is worn, cleared when it is broken. */
    public boolean equippedSet = false;

    public GenericArmor(ArmorMaterial material, EntityEquipmentSlot slot, IArmorEffect effect) {
        super(material, 0, slot);
        this.effect = effect;
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        effect.onArmorTick(world, player, itemStack, this);
    }
}
