package com.syvarex.api.events.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Posted when a player is found wearing a full set of one armor material; cancelling it withholds
 * the set bonus.
 */
@Cancelable
public class PlayerArmorEffectEvent extends Event {
    private final EntityPlayer player;
    private final ItemArmor.ArmorMaterial material;

    public PlayerArmorEffectEvent(EntityPlayer player, ItemArmor.ArmorMaterial material) {
        this.player = player;
        this.material = material;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public ItemArmor.ArmorMaterial getMaterial() {
        return material;
    }
}
