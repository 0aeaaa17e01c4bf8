package com.syvarex.client.gui.feeder;

import com.syvarex.common.block.tileEntities.TileEntityFeeder;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * The server side of the feeder's GUI: the player's inventory and the feeder.
 */
public class ContainerFeeder extends Container {
    public final InventoryPlayer playerInventory;
    public final TileEntityFeeder tileEntity;

    public ContainerFeeder(InventoryPlayer playerInventory, TileEntityFeeder tileEntity) {
        this.playerInventory = playerInventory;
        this.tileEntity = tileEntity;
    }
}
