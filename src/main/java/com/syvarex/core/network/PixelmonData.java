package com.syvarex.core.network;

import com.syvarex.common.battle.status.StatusType;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.enums.EnumSpecies;

import net.minecraft.item.ItemStack;

/**
 * What the client knows of a Pokemon in the player's party.
 */
public class PixelmonData {
    public EnumSpecies species;
    public int form;
    public String nickname;
    /** The party slot. */
    public int order;
    public int lvl;
    public int health;
    public int hp;
    public StatusType status;
    public Gender gender = Gender.None;
    public boolean isEgg;
    public boolean isFainted;
    public boolean outside;
    public boolean isShiny;
    public boolean hasGmaxFactor;
    public String customTexture = "";
    public int specialTexture;
    public boolean alpha;
    public String pokeball = "poke_ball";
    public ItemStack heldItem = ItemStack.field_190927_a;

    public PixelmonData(EnumSpecies species, int order) {
        this.species = species;
        this.order = order;
    }

    /** The nickname, or the species' name when it has none. */
    public String getNickname() {
        return nickname == null || nickname.isEmpty() ? species.name : nickname;
    }

    /** Sprites of the first six generations are drawn in the Gen 6 style. */
    public boolean isGen6Sprite() {
        return EntityPixelmon.getGenerationFrom(species) <= 6;
    }
}
