/*
 * A mutable holder pairing a species with a form number and a gender; the constructor checks
 * nothing, so fields may be null.
 */
package com.syvarex.common.entity.npcs.registry;

import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.enums.EnumSpecies;

/**
 * A species in one form and gender.
 */
public class PokemonForm {
    public EnumSpecies pokemon;
    public int form;
    public Gender gender;

    public PokemonForm(EnumSpecies pokemon, int form, Gender gender) {
        this.pokemon = pokemon;
        this.form = form;
        this.gender = gender;
    }
}
