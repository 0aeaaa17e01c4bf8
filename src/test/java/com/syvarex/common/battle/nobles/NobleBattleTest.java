/*
 * Tests the noble battle's frenzy gauge, a server boss bar. Building a `NobleBattle` registers it
 * in `nobleBattleMap` under the player's `func_110124_au()`. `startBattle` shows the gauge full to
 * that one player with a yellow translated title. `updateFrenzyGauge` then sets the gauge to
 * `currentHealth` over the Pokémon's HP.
 */
package com.syvarex.common.battle.nobles;

import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.enums.EnumSpecies;

import java.util.Collections;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class NobleBattleTest {
    private final World world = new World(false);
    private final EntityPlayerMP player = new EntityPlayerMP(world);

    private NobleBattle battle(EnumSpecies species, int form) {
        EntityPixelmon pokemon = new EntityPixelmon(world);
        pokemon.setSpecies(species);
        pokemon.setForm(form);
        // HP 80 is the full gauge: 20 of 80 later gives 0.25.
        pokemon.stats.HP = 80;
        return new NobleBattle(new NobleBattlePlayer(player), new NobleBattlePokemon(pokemon));
    }

    @Test
    void theFrenzyGaugeIsShownFullAndFollowsCurrentHealth() {
        NobleBattle battle = battle(EnumSpecies.Kleavor, 0);
        assertSame(battle, NobleBattle.nobleBattleMap.get(player.func_110124_au()));

        battle.startBattle();
        BossInfoServer gauge = battle.getFrenzyGauge();
        assertEquals(1.0F, gauge.getPercent());
        assertTrue(gauge.isVisible());
        assertEquals(Collections.singleton(player), gauge.getPlayers());
        assertEquals("pixelmon.kleavor.title", ((TextComponentTranslation) gauge.getName()).getKey());
        assertEquals(TextFormatting.YELLOW, gauge.getName().getStyle().getColor());

        // 20 / 80 = 0.25.
        battle.currentHealth = 20;
        battle.updateFrenzyGauge();
        assertEquals(0.25F, gauge.getPercent());
    }

    @Test
    void form11NoblesAreNamedHisuian() {
        // Form 11 puts "hisuian" before the species name in the title key.
        BossInfoServer gauge = battle(EnumSpecies.Arcanine, 11).getFrenzyGauge();
        assertEquals("pixelmon.hisuianarcanine.title", ((TextComponentTranslation) gauge.getName()).getKey());
    }
}
