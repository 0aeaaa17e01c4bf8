/*
 * Cancelable Forge event for a wild Pokémon calling an ally in battle, where summon builds the
 * ally and restarts the fight as an SOS battle with two wild participants against the player. The
 * controller's sosChain sets the ally's bonuses: one maxed IV, a chance at ability slot 2, and
 * extra shiny rolls. The old battle is then ended, and a new controller is built that keeps the
 * caller's health and the incremented chain. That controller is registered from a timer thread
 * shortly afterwards. A listener may supply the ally through setSummonPokemon before summon runs.
 */
package com.syvarex.api.events.battles;

import com.syvarex.api.pokemon.PokemonSpec;
import com.syvarex.common.battle.BattleRegistry;
import com.syvarex.common.battle.controller.BattleControllerBase;
import com.syvarex.common.battle.controller.participants.BattleParticipant;
import com.syvarex.common.battle.controller.participants.PixelmonWrapper;
import com.syvarex.common.battle.controller.participants.PlayerParticipant;
import com.syvarex.common.battle.controller.participants.WildPixelmonParticipant;
import com.syvarex.common.battle.rules.BattleRules;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.common.entity.pixelmon.stats.StatsType;
import com.syvarex.core.config.PixelmonConfig;
import com.syvarex.core.enums.battle.EnumBattleEndCause;
import com.syvarex.core.enums.battle.EnumBattleType;
import com.syvarex.core.network.EnumUpdateType;
import com.syvarex.core.util.helper.RandomHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class SOSSummonEvent extends Event {
    /**
     * Battle in which the call happens. Its sosChain drives the bonuses and its participants
     * supply the wild side.
     */
    private BattleControllerBase bc;
    private EntityPixelmon callingPokemon;
    private EntityPlayerMP player;
    /**
     * Stays null unless a listener sets it, in which case summon uses it instead of building an
     * ally.
     */
    private EntityPixelmon summonPokemon;
    private EntityPixelmon playersPokemon;

    public SOSSummonEvent(BattleControllerBase bc, EntityPixelmon callingPokemon, EntityPlayerMP player, EntityPixelmon playersPokemon) {
        this.bc = bc;
        this.callingPokemon = callingPokemon;
        this.player = player;
        this.playersPokemon = playersPokemon;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public EntityPixelmon getCallingPokemon() {
        return callingPokemon;
    }

    public void setSummonPokemon(EntityPixelmon pokemon) {
        summonPokemon = pokemon;
    }

    public void summon() {
        int perfIVs = 0;
        int haChance = 0;
        int shinyRolls = 0;
        int chain = bc.sosChain;
        // Tiers by chain length: below 5 gives nothing; 5–9 gives one shiny roll; 10 adds a
        // hidden-ability chance of 5; 11–19 gives 5 rolls; 20 raises the chance to 10; 21–29 gives
        // 9 rolls; 30 raises the chance to 15; 31 and up gives chance 15 and 13 rolls.
        if(chain>=5 && chain<10) {
            perfIVs = 1;
            haChance = 0;
            shinyRolls = 1;
        } else if(chain==10) {
            perfIVs = 2;
            haChance = 5;
            shinyRolls = 1;
        } else if(chain>=11 && chain<20) {
            perfIVs = 3;
            haChance = 5;
            shinyRolls = 5;
        } else if(chain==20) {
            perfIVs = 3;
            haChance = 10;
            shinyRolls = 5;
        } else if(chain>=21 && chain<30) {
            perfIVs = 3;
            haChance = 10;
            shinyRolls = 9;
        } else if(chain==30) {
            perfIVs = 4;
            haChance = 15;
            shinyRolls = 9;
        } else if(chain>=31) {
            perfIVs = 4;
            haChance = 15;
            shinyRolls = 13;
        }

        // Unless a listener set one, the ally is created from the caller's name in the caller's world.
        if (summonPokemon == null) summonPokemon = PokemonSpec.from(this.callingPokemon.getPokemonName()).create(this.callingPokemon.field_70170_p);
        // Only whether perfIVs is positive matters: one stat is picked at random among those not
        // yet maxed and then maxed, so chain 12, with perfIVs 3, still raises a single IV.
        if (perfIVs > 0) {
            StatsType[] stats = new StatsType[]{StatsType.HP, StatsType.Attack, StatsType.Defence, StatsType.SpecialAttack, StatsType.SpecialDefence, StatsType.Speed};
            List<StatsType> notPerfIVs = new ArrayList<StatsType>();
            for (int i = 0; i < 6; ++i) {
                if (summonPokemon.stats.IVs.isMaxed(stats[i])) continue;
                notPerfIVs.add(stats[i]);
            }
            // If all six IVs are already maxed, the ally's stats are left unchanged.
            if (notPerfIVs.size() > 0) {
                StatsType stat = notPerfIVs.get(new Random().nextInt(notPerfIVs.size()));
                summonPokemon.stats.IVs.maxIV(stat);
                summonPokemon.updateStats();
            }
        }
        // The ally needs at least three ability slots. The roll succeeds when a number drawn
        // between haChance and the configured hiddenAbilityRate equals haChance, so at chain 20
        // the draw runs from 10 to that rate.
        if (summonPokemon.baseStats.abilities.length > 2 && haChance > 0 && RandomHelper.getRandomNumberBetween(haChance, PixelmonConfig.hiddenAbilityRate) == haChance) {
            summonPokemon.setAbilitySlot(2);
            summonPokemon.update(EnumUpdateType.Ability);
        }
        // An ally that is already shiny is left alone. Each roll draws a float between 1.0 and
        // PixelmonConfig.shinyRate and succeeds only on exactly 1.0, so chain 25 gives up to 9
        // tries, and the first success ends the loop.
        if (shinyRolls > 0 && !summonPokemon.isShiny()) {
            for (int i = 0; i < shinyRolls; ++i) {
                if (RandomHelper.getRandomNumberBetween(1.0f, PixelmonConfig.shinyRate) != 1.0f) continue;
                summonPokemon.setShiny(true);
                break;
            }
        }
        // Only the local value is raised. It becomes the new battle's sosChain below, and bc's own
        // chain is not changed.
        chain++;
        // Prepare for new battle
        PlayerParticipant playerPart = new PlayerParticipant(player, playersPokemon);
        WildPixelmonParticipant wildPokemon;
        // The wild side must be participant 0 or 1. If index 0 is not wild, index 1 is cast
        // without a check and throws ClassCastException when it is not wild either.
        if (bc.participants.get(0) instanceof WildPixelmonParticipant) wildPokemon = (WildPixelmonParticipant) bc.participants.get(0);
        else wildPokemon = (WildPixelmonParticipant) bc.participants.get(1);
        WildPixelmonParticipant addedPokemon = new WildPixelmonParticipant(summonPokemon);
        // When the ally has an entity, it takes the original wild Pokémon's integer x, y and z
        // with zero rotation angles, and is added to the player's world.
        if (addedPokemon.getPokemon().pokemon != null) {
            EntityPixelmon original = wildPokemon.getTeamPokemon().get(0).pokemon;
            int x = original.func_180425_c().func_177958_n();
            int y = original.func_180425_c().func_177956_o();
            int z = original.func_180425_c().func_177952_p();
            addedPokemon.getPokemon().pokemon.func_70012_b(x, y, z, 0, 0);
            player.field_70170_p.func_72838_d(addedPokemon.getPokemon().pokemon);
        }

        BattleParticipant[] wilds = {wildPokemon, addedPokemon};
        BattleParticipant[] players = {playerPart};

        // Exiting old battle
        int currentHealth = wildPokemon.getTeamPokemon().get(0).getHealth();
        playersPokemon.getPixelmonWrapper().getHealth();
        // The old controller is force-ended, and then the battle the registry holds for the player
        // is ended normally, both before the new controller exists.
        bc.endBattle(EnumBattleEndCause.FORCE);
        BattleRegistry.getBattle(player).endBattle(EnumBattleEndCause.NORMAL);
        // Regenerate the next wave
        Timer t = new Timer();
        // The new controller puts the caller and the ally against the player under SOS rules, with
        // the SOS flag set and the horde flag cleared.
        final BattleControllerBase newBattle = new BattleControllerBase(wilds, players, new BattleRules(EnumBattleType.SOS));
        newBattle.setSosBattle(true);
        newBattle.setHordeBattle(false);
        newBattle.update();
        newBattle.updateClients();
        // The caller is found in the new battle by its entity, and its first controlled Pokémon
        // gets the saved health back before updateHPIncrease is applied.
        newBattle.getParticipantForEntity(wildPokemon.getTeamPokemon().get(0).pokemon).controlledPokemon.get(0).setHealth(currentHealth);
        newBattle.getParticipantForEntity(wildPokemon.getTeamPokemon().get(0).pokemon).controlledPokemon.get(0).updateHPIncrease();
        newBattle.sosChain = chain;

        // Registration runs on a separate Timer thread after 10 ms, not immediately, and each call
        // creates its own Timer, cancelled once the battle is registered so its thread ends.
        t.schedule(new TimerTask() {

            @Override
            public void run() {
                BattleRegistry.registerBattle(newBattle);
                t.cancel();
            }
        }, 10);
    }
}
