/*
 * Tests the mod's GUI handler from the server side. `open` puts a tile entity at (4, 5, 6), opens
 * the GUI by its `EnumGui` ordinal and returns the player's open container. Opening the feeder
 * copies its `pokemon` into `clientPokemon`. Each machine gets a container bound to its tile, and
 * the trash can one bound to the player's inventory. GUIs with no server side get a
 * `ContainerEmpty`.
 */
package com.syvarex.common.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.client.gui.cookingpot.ContainerCookingPot;
import com.syvarex.client.gui.feeder.ContainerFeeder;
import com.syvarex.client.gui.machines.mechanicalanvil.ContainerMechanicalAnvil;
import com.syvarex.client.gui.trashcan.ContainerTrashcan;
import com.syvarex.common.block.tileEntities.TileEntityCookingPot;
import com.syvarex.common.block.tileEntities.TileEntityFeeder;
import com.syvarex.common.block.tileEntities.TileEntityMechanicalAnvil;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.enums.EnumGui;
import com.syvarex.core.enums.EnumSpecies;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuiHandlerTest {
    private final World world = new World(false);
    private final EntityPlayerMP player = new EntityPlayerMP(world);

    @BeforeAll
    static void loadMod() throws Exception {
        // Launching loads the mod so that `Pixelmon.INSTANCE` exists; the returned client is not
        // needed.
        Main.launch();
    }

    private Container open(EnumGui gui, TileEntity tile) {
        world.setTileEntity(new BlockPos(4, 5, 6), tile);
        // The GUI id is the enum ordinal, so reordering `EnumGui` changes which GUI each id opens.
        player.openGui(Pixelmon.INSTANCE, gui.ordinal(), world, 4, 5, 6);
        return player.openContainer;
    }

    @Test
    void openingTheFeederRefreshesItAndGivesItsContainer() {
        TileEntityFeeder feeder = new TileEntityFeeder();
        feeder.pokemon.add(EnumSpecies.Lugia);
        ContainerFeeder container = (ContainerFeeder) open(EnumGui.Feeder, feeder);
        assertSame(feeder, container.tileEntity);
        // The test expects opening the GUI to refresh `clientPokemon` from `pokemon`.
        assertEquals(feeder.pokemon, feeder.clientPokemon);
    }

    @Test
    void eachMachineGetsItsContainerAndOtherGuisAnEmptyOne() {
        TileEntityMechanicalAnvil anvil = new TileEntityMechanicalAnvil();
        assertSame(anvil, ((ContainerMechanicalAnvil) open(EnumGui.MechaAnvil, anvil)).tileEntity);
        TileEntityCookingPot pot = new TileEntityCookingPot();
        assertSame(pot, ((ContainerCookingPot) open(EnumGui.CookingPot, pot)).tileEntity);
        // The trash can needs no tile entity; its container holds the player's inventory.
        assertSame(player.field_71071_by, ((ContainerTrashcan) open(EnumGui.TrashCan, null)).playerInventory);
        // GUIs without a container still get an empty one rather than none.
        assertInstanceOf(ContainerEmpty.class, open(EnumGui.ChooseStarter, null));
        assertInstanceOf(ContainerEmpty.class, open(EnumGui.Pokedex, null));
    }
}
