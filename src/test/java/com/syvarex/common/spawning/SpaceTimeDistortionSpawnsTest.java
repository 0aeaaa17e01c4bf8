/*
 * Registering twice must give the same tables as once: 43 item weights and 276 Pokémon weights,
 * with the Hisuian form spec ("f:11") as its own key.
 */
package com.syvarex.common.spawning;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvarex.api.pokemon.PokemonSpec;

import org.junit.jupiter.api.Test;

class SpaceTimeDistortionSpawnsTest {
    @Test
    void registeringFillsBothTablesAndRegisteringAgainAddsNothing() {
        SpaceTimeDistortionSpawns spawns = new SpaceTimeDistortionSpawns();
        spawns.registerSpaceTimeDistortionSpawns();
        spawns.registerSpaceTimeDistortionSpawns();

        assertEquals(43, spawns.getDefaultItems().size());
        assertEquals(0.35, spawns.getDefaultItems().get("pixelmon:stardust"));
        assertEquals(276, spawns.getDefaultPokemon().size());
        assertEquals(0.4, spawns.getDefaultPokemon().get(PokemonSpec.from("Bergmite")));
        // The spec with "f:11" is a separate key from the plain species.
        assertEquals(0.1, spawns.getDefaultPokemon().get(PokemonSpec.from("Avalugg", "f:11")));
    }
}
