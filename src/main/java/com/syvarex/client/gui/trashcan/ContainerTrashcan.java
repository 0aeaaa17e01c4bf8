package com.syvarex.client.gui.trashcan;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

/**
 * The server side of the trash can's GUI: the player's inventory.
 */
public class ContainerTrashcan extends Container {
    public final InventoryPlayer playerInventory;

    public ContainerTrashcan(InventoryPlayer playerInventory) {
        this.playerInventory = playerInventory;
    }
}
