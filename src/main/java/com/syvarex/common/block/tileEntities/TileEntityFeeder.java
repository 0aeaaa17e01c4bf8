package com.syvarex.common.block.tileEntities;

import com.syvarex.core.enums.EnumSpecies;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

/**
 * A feeder and the species it has drawn in; clients see the copy made by updateClientPokemon.
 */
public class TileEntityFeeder extends TileEntity {
    public final List<EnumSpecies> pokemon = new ArrayList<>();
    public List<EnumSpecies> clientPokemon = new ArrayList<>();

    public void updateClientPokemon() {
        clientPokemon = new ArrayList<>(pokemon);
    }
}
