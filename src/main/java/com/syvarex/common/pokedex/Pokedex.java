package com.syvarex.common.pokedex;

import com.syvarex.core.enums.EnumSpecies;

import java.util.HashMap;
import java.util.Map;

/**
 * A player's Pokedex: which species, by national number, were seen and which of those caught.
 */
public class Pokedex {
    /** Seen numbers, each mapped to whether it was caught too. */
    private final Map<Integer, Boolean> seenMap = new HashMap<>();
    private final Map<Integer, PokedexEntry> entries = new HashMap<>();

    /** Records a species as seen, or as caught; a caught one stays caught. */
    public void set(int dex, boolean caught) {
        seenMap.merge(dex, caught, Boolean::logicalOr);
    }

    public boolean hasSeen(int dex) {
        return seenMap.containsKey(dex);
    }

    public boolean hasCaught(int dex) {
        return seenMap.getOrDefault(dex, false);
    }

    public int countCaught() {
        return (int) seenMap.values().stream().filter(caught -> caught).count();
    }

    /** The number of species seen, caught ones included. */
    public int countSeen() {
        return seenMap.size();
    }

    public PokedexEntry getEntry(int dex) {
        return entries.computeIfAbsent(dex, number -> new PokedexEntry(number,
                EnumSpecies.getFromDexUnsafe(number).map(species -> species.name).orElse("")));
    }

    /** A number that no species has is an empty entry. */
    public static boolean isEntryEmpty(int dex) {
        return !EnumSpecies.getFromDexUnsafe(dex).isPresent();
    }
}
