/*
 * Builds the server-side container for a GUI request by turning the integer ID into an EnumGui
 * through getFromOrdinal. Each of four values gets a container over the player's field_71071_by,
 * and three of them also get the tile entity at x, y, z, cast to the expected type. Any other
 * value gets a ContainerEmpty, while the client side returns null.
 */
package com.syvarex.common.gui;

import com.syvarex.client.gui.cookingpot.ContainerCookingPot;
import com.syvarex.client.gui.feeder.ContainerFeeder;
import com.syvarex.client.gui.machines.mechanicalanvil.ContainerMechanicalAnvil;
import com.syvarex.client.gui.trashcan.ContainerTrashcan;
import com.syvarex.common.block.tileEntities.TileEntityCookingPot;
import com.syvarex.common.block.tileEntities.TileEntityFeeder;
import com.syvarex.common.block.tileEntities.TileEntityMechanicalAnvil;
import com.syvarex.core.enums.EnumGui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        EnumGui gui = EnumGui.getFromOrdinal(ID);

        switch (gui) {
            case MechaAnvil:
                // The cast assumes the block at that position holds this tile entity type; any
                // other type throws ClassCastException.
                return new ContainerMechanicalAnvil(player.field_71071_by,
                    (TileEntityMechanicalAnvil) world.func_175625_s(new BlockPos(x, y, z)));
            case TrashCan:
                // The trash can needs only the inventory, so the coordinates go unused.
                return new ContainerTrashcan(player.field_71071_by);
            case CookingPot:
                TileEntityCookingPot cookingPot = (TileEntityCookingPot) world.func_175625_s(new BlockPos(x, y, z));
                return new ContainerCookingPot(player.field_71071_by, cookingPot);
            case Feeder:
                TileEntityFeeder feeder = (TileEntityFeeder) world.func_175625_s(new BlockPos(x, y, z));
                // The feeder runs updateClientPokemon before its container is built.
                feeder.updateClientPokemon();
                return new ContainerFeeder(player.field_71071_by, feeder);
        }

        // Enum values without a case get an empty container rather than null.
        return new ContainerEmpty();
    }

    /** The client screens of these GUIs are not in this code, so the client opens none. */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }
}
