/*
 * Cancelable Forge event for a feeder spawn, carrying the player, the spawned Pixelmon entity and
 * a block position. Listeners may replace the entity and the position through the setters, while
 * the player stays fixed. canBeNoble reports whether the current entity is one of a fixed set of
 * species and form pairs.
 */
package com.syvarex.api.events;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.enums.EnumSpecies;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class FeederSpawnEvent extends Event {
    private final EntityPlayerMP player;
    private EntityPixelmon pokemon;
    private BlockPos pos;

    public FeederSpawnEvent(EntityPlayerMP player, EntityPixelmon pokemon, BlockPos pos) {
        this.player = player;
        this.pokemon = pokemon;
        this.pos = pos;
    }

    public EntityPlayerMP getPlayer() {
        return player;
    }

    public EntityPixelmon getPokemon() {
        return pokemon;
    }

    public BlockPos getPos() {
        return pos;
    }

    public void setPos(BlockPos blockPos) {
        pos = blockPos;
    }

    public void setPokemon(EntityPixelmon entityPixelmon) {
        pokemon = entityPixelmon;
    }

    public boolean canBeNoble() {
        // Kleavor qualifies in any form, while Lilligant, Arcanine, Electrode and Avalugg qualify
        // only with form 11. The check reads the entity as it is now, so an entity set through
        // setPokemon is the one judged.
        return pokemon.getSpecies() == EnumSpecies.Kleavor || (pokemon.getSpecies() == EnumSpecies.Lilligant && pokemon.getForm() == 11) || (pokemon.getSpecies() == EnumSpecies.Arcanine && pokemon.getForm() == 11) || (pokemon.getSpecies() == EnumSpecies.Electrode && pokemon.getForm() == 11) || (pokemon.getSpecies() == EnumSpecies.Avalugg && pokemon.getForm() == 11);
    }
}
