/*
 * Holds the EntityPixelmon fought in a noble battle; NobleBattle reads its form and name for the
 * gauge title and its stats.HP for health.
 */
package com.syvarex.common.battle.nobles;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;

public class NobleBattlePokemon {

    private EntityPixelmon pokemon;

    public NobleBattlePokemon(EntityPixelmon pokemon) {
        this.pokemon = pokemon;
    }

    public EntityPixelmon getEntityPixelmon() {
        return pokemon;
    }
}
