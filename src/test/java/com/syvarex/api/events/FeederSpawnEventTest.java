/*
 * Tests FeederSpawnEvent built from a player, a Pokemon of a given species and form, and a fixed
 * position. One test checks which species and forms canBeNoble accepts. The other posts the event
 * on Forge's bus with a listener registered, checks that what the listener sets reaches the
 * poster, and that canceling makes post return true. The listener is unregistered in finally so it
 * cannot reach later tests that use the bus.
 */
package com.syvarex.api.events;

import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.enums.EnumSpecies;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.jupiter.api.Test;

class FeederSpawnEventTest {
    /**
     * One world shared by every player and Pokemon built here.
     */
    private static final World WORLD = new World(false);

    private static EntityPixelmon pokemon(EnumSpecies species, int form) {
        EntityPixelmon pokemon = new EntityPixelmon(WORLD);
        pokemon.setSpecies(species);
        pokemon.setForm(form);
        return pokemon;
    }

    private static FeederSpawnEvent spawn(EnumSpecies species, int form) {
        return new FeederSpawnEvent(new EntityPlayerMP(WORLD), pokemon(species, form), new BlockPos(1, 2, 3));
    }

    @Test
    void kleavorIsNobleInAnyFormTheOthersOnlyInForm11() {
        assertTrue(spawn(EnumSpecies.Kleavor, 0).canBeNoble());
        for (EnumSpecies species : new EnumSpecies[]{EnumSpecies.Lilligant, EnumSpecies.Arcanine, EnumSpecies.Electrode, EnumSpecies.Avalugg}) {
            assertTrue(spawn(species, 11).canBeNoble());
            assertFalse(spawn(species, 0).canBeNoble());
        }
        // Lugia is not among the noble species, so form 11 alone does not make it one.
        assertFalse(spawn(EnumSpecies.Lugia, 11).canBeNoble());
    }

    @Test
    void listenersReplaceThePokemonAndPositionOrCancelTheSpawn() {
        Listener listener = new Listener();
        MinecraftForge.EVENT_BUS.register(listener);
        try {
            FeederSpawnEvent event = spawn(EnumSpecies.Lugia, 0);
            // post returns whether the event ended canceled, false here as cancel starts false.
            assertFalse(MinecraftForge.EVENT_BUS.post(event));
            // The same instance, not an equal one, must come back from the event.
            assertSame(listener.replacement, event.getPokemon());
            assertEquals(new BlockPos(7, 8, 9), event.getPos());

            listener.cancel = true;
            // Posted on a new event: the listener now cancels it, so post returns true.
            assertTrue(MinecraftForge.EVENT_BUS.post(spawn(EnumSpecies.Lugia, 0)));
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }

    /**
     * Registered as an instance, so cancel can be flipped between posts to change what the next
     * post sees.
     */
    public static class Listener {
        final EntityPixelmon replacement = pokemon(EnumSpecies.Kleavor, 0);
        boolean cancel;

        @SubscribeEvent
        public void onSpawn(FeederSpawnEvent event) {
            // Runs on every post, so a false cancel also clears a cancel set earlier on the same
            // event.
            event.setCanceled(cancel);
            event.setPokemon(replacement);
            event.setPos(new BlockPos(7, 8, 9));
        }
    }
}
