package com.syvarex.client.gui.machines.mechanicalanvil;

import com.syvarex.common.block.tileEntities.TileEntityMechanicalAnvil;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * The server side of the mechanical anvil's GUI: the player's inventory and the anvil.
 */
public class ContainerMechanicalAnvil extends Container {
    public final InventoryPlayer playerInventory;
    public final TileEntityMechanicalAnvil tileEntity;

    public ContainerMechanicalAnvil(InventoryPlayer playerInventory, TileEntityMechanicalAnvil tileEntity) {
        this.playerInventory = playerInventory;
        this.tileEntity = tileEntity;
    }
}
