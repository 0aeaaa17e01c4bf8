/*
 * Tracks one player's fight against a single Pixelmon entity and registers it in a shared map
 * keyed by the player's UUID. The constructor builds a red progress gauge with a yellow translated
 * title; startBattle then copies the entity's HP into both health fields and hands the gauge to
 * the player. Afterwards callers lower currentHealth and call updateFrenzyGauge to refresh the
 * shown ratio.
 */
package com.syvarex.common.battle.nobles;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;

public class NobleBattle {

    /**
     * Shared by all battles; a second battle for the same player replaces the first entry, since
     * HashMap.put overwrites an existing key.
     */
    public static Map<UUID, NobleBattle> nobleBattleMap = new HashMap<>();

    private NobleBattlePlayer player;
    private NobleBattlePokemon pokemon;
    private BossInfoServer frenzyGauge;
    public float currentHealth;
    private float maxHealth;

    public NobleBattle(NobleBattlePlayer player, NobleBattlePokemon pokemon) {
        this.player = player;
        this.pokemon = pokemon;

        String name;
        // Form 11 adds a "hisuian" prefix, so "Growlithe" yields the key
        // "pixelmon.hisuiangrowlithe.title", while other forms yield "pixelmon.growlithe.title".
        if (this.pokemon.getEntityPixelmon().getForm() == 11) {
            name = "hisuian" + this.getPokemon().getEntityPixelmon().getPokemonName().toLowerCase();
        } else {
            name = this.getPokemon().getEntityPixelmon().getPokemonName().toLowerCase();
        }

        frenzyGauge = new BossInfoServer(new TextComponentTranslation("pixelmon." + name + ".title").func_150255_a(new Style().func_150238_a(TextFormatting.YELLOW)), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

        nobleBattleMap.put(this.player.getEntityPlayer().func_110124_au(), this);
    }

    public NobleBattlePlayer getPlayer() {
        return player;
    }

    public NobleBattlePokemon getPokemon() {
        return pokemon;
    }

    public BossInfoServer getFrenzyGauge() {
        return frenzyGauge;
    }

    public float getCurrentHealth() {
        return currentHealth;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public void startBattle() {
        maxHealth = this.getPokemon().getEntityPixelmon().stats.HP;
        currentHealth = this.getPokemon().getEntityPixelmon().stats.HP;

        frenzyGauge.func_186760_a(player.getEntityPlayer());
        // The gauge takes the HP fraction, e.g. 30 of 120 HP gives 0.25.
        frenzyGauge.func_186735_a(currentHealth / maxHealth);
        frenzyGauge.func_186758_d(true);
    }

    /**
     * Needs startBattle first: before it both health fields are 0, and 0f/0f is NaN.
     */
    public void updateFrenzyGauge() {
        frenzyGauge.func_186735_a(currentHealth / maxHealth);
    }
}
