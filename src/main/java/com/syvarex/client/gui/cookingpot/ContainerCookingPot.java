package com.syvarex.client.gui.cookingpot;

import com.syvarex.common.block.tileEntities.TileEntityCookingPot;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * The server side of the cooking pot's GUI: the player's inventory and the pot.
 */
public class ContainerCookingPot extends Container {
    public final InventoryPlayer playerInventory;
    public final TileEntityCookingPot tileEntity;

    public ContainerCookingPot(InventoryPlayer playerInventory, TileEntityCookingPot tileEntity) {
        this.playerInventory = playerInventory;
        this.tileEntity = tileEntity;
    }
}
