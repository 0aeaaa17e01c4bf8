/*
 * Lists each species with its national Pokedex number and its one or two types, and builds a
 * lookup from number to species once, when the class loads. The static block runs after every
 * constant exists, so the lookup holds all of them. getFromDexUnsafe reads that lookup and returns
 * empty for a number no constant holds. getFromDex hands back the same result.
 */
package com.syvarex.core.enums;

import com.syvarex.core.enums.forms.IEnumForm;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The species the mod names, each with its national Pokedex number and its types. Numbers that no
 * constant holds have no species.
 */
public enum EnumSpecies {
    Arcanine(59, "Arcanine", EnumType.Fire),
    Electrode(101, "Electrode", EnumType.Electric),
    Lugia(249, "Lugia", EnumType.Psychic, EnumType.Flying),
    Hooh(250, "Ho-Oh", EnumType.Fire, EnumType.Flying),
    Wailord(321, "Wailord", EnumType.Water),
    Flygon(330, "Flygon", EnumType.Ground, EnumType.Dragon),
    Lunatone(337, "Lunatone", EnumType.Rock, EnumType.Psychic),
    Solrock(338, "Solrock", EnumType.Rock, EnumType.Psychic),
    Tropius(357, "Tropius", EnumType.Grass, EnumType.Flying),
    Kyogre(382, "Kyogre", EnumType.Water),
    Groudon(383, "Groudon", EnumType.Ground),
    Rayquaza(384, "Rayquaza", EnumType.Dragon, EnumType.Flying),
    Torterra(389, "Torterra", EnumType.Grass, EnumType.Ground),
    Rhyperior(464, "Rhyperior", EnumType.Ground, EnumType.Rock),
    Dialga(483, "Dialga", EnumType.Steel, EnumType.Dragon),
    Palkia(484, "Palkia", EnumType.Water, EnumType.Dragon),
    Regigigas(486, "Regigigas", EnumType.Normal),
    Giratina(487, "Giratina", EnumType.Ghost, EnumType.Dragon),
    Arceus(493, "Arceus", EnumType.Normal),
    Lilligant(549, "Lilligant", EnumType.Grass),
    Chandelure(609, "Chandelure", EnumType.Ghost, EnumType.Fire),
    Reshiram(643, "Reshiram", EnumType.Dragon, EnumType.Fire),
    Tyrantrum(697, "Tyrantrum", EnumType.Rock, EnumType.Dragon),
    Avalugg(713, "Avalugg", EnumType.Ice),
    Dhelmise(781, "Dhelmise", EnumType.Ghost, EnumType.Grass),
    Kleavor(900, "Kleavor", EnumType.Bug, EnumType.Rock);

    /**
     * Filled only by the static block below; put replaces on a repeated key, so two constants
     * sharing a number would leave the later one.
     */
    private static final Map<Integer, EnumSpecies> byDex = new HashMap<>();

    static {
        for (EnumSpecies species : values()) {
            byDex.put(species.nationalPokedexNumber, species);
        }
    }

    public final String name;
    private final int nationalPokedexNumber;
    private final List<EnumType> types;

    EnumSpecies(int nationalPokedexNumber, String name, EnumType... types) {
        this.nationalPokedexNumber = nationalPokedexNumber;
        this.name = name;
        // The types list is read-only and keeps the given order, so Lugia's is [Psychic, Flying]
        // and callers of getTypes cannot change it.
        this.types = Collections.unmodifiableList(Arrays.asList(types));
    }

    public int getNationalPokedexInteger() {
        return nationalPokedexNumber;
    }

    public List<EnumType> getTypes() {
        return types;
    }

    /**
     * The species plays no part; the form only carries the number cast to a byte, so values
     * outside -128..127 wrap, 300 becoming 44.
     */
    public IEnumForm getFormEnum(int form) {
        return () -> (byte) form;
    }

    /** The species with this national number, or empty for a number that has none. */
    public static Optional<EnumSpecies> getFromDexUnsafe(int dex) {
        return Optional.ofNullable(byDex.get(dex));
    }

    /**
     * Gives exactly what getFromDexUnsafe gives: 249 yields Lugia, 1 yields empty.
     */
    public static Optional<EnumSpecies> getFromDex(int dex) {
        return getFromDexUnsafe(dex);
    }
}
