/*
 * Carries the server's starter choices to the client as a shiny flag, a count and one entry per
 * slot. toBytes and fromBytes must keep the same order. Each slot starts with a presence flag, and
 * a present slot adds the species' national number, the form and the gender's ordinal. A null slot
 * therefore costs a single boolean and is rebuilt as null.
 */
package com.syvarex.core.network.packetHandlers;

import com.syvarex.common.entity.npcs.registry.PokemonForm;
import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.enums.EnumSpecies;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * The starters the server offers, in order; an entry may be null. The client keeps it in
 * ServerStorageDisplay.starterListPacket.
 */
public class StarterListPacket implements IMessage {
    public PokemonForm[] pokemonList;
    public boolean isShiny;

    public StarterListPacket() {
    }

    public StarterListPacket(PokemonForm[] pokemonList, boolean isShiny) {
        this.pokemonList = pokemonList;
        this.isShiny = isShiny;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        isShiny = buf.readBoolean();
        pokemonList = new PokemonForm[buf.readInt()];
        for (int i = 0; i < pokemonList.length; i++) {
            if (buf.readBoolean()) {
                // get() throws on a number no species holds, as Gender.values() does on an unknown
                // ordinal, so both sides must share the same species and genders.
                EnumSpecies species = EnumSpecies.getFromDex(buf.readInt()).get();
                pokemonList[i] = new PokemonForm(species, buf.readInt(), Gender.values()[buf.readInt()]);
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(isShiny);
        buf.writeInt(pokemonList.length);
        for (PokemonForm form : pokemonList) {
            // The flag lets a null entry cross the wire; fromBytes leaves that slot null.
            buf.writeBoolean(form != null);
            if (form != null) {
                buf.writeInt(form.pokemon.getNationalPokedexInteger());
                buf.writeInt(form.form);
                buf.writeInt(form.gender.ordinal());
            }
        }
    }
}
