package com.syvarex.common.entity.pixelmon;

import com.syvarex.common.entity.pixelmon.stats.Stats;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.enums.EnumType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A Pokemon in the world: its species, form, types, shininess and stats.
 */
public class EntityPixelmon extends Entity {
    /** No model art ships, so every species has this blank placeholder, which draws nothing. */
    private static final ModelBase BLANK_MODEL = new ModelBase() {
    };
    /** The last national number of each generation, from the first on. */
    private static final int[] LAST_OF_GENERATION = {151, 251, 386, 493, 649, 721, 809};

    private EnumSpecies species;
    private int form = 0;
    private boolean shiny = false;
    public List<EnumType> type = new ArrayList<>();
    public final Stats stats = new Stats();

    public EntityPixelmon(World world) {
        super(world);
    }

    public EnumSpecies getSpecies() {
        return species;
    }

    public void setSpecies(EnumSpecies species) {
        this.species = species;
        this.type = new ArrayList<>(species.getTypes());
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public String getPokemonName() {
        return species.name;
    }

    public boolean isShiny() {
        return shiny;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public ModelBase getModel() {
        return BLANK_MODEL;
    }

    public static int getGenerationFrom(EnumSpecies species) {
        int generation = 1;
        for (int last : LAST_OF_GENERATION) {
            if (species.getNationalPokedexInteger() <= last) {
                return generation;
            }
            generation++;
        }
        return generation;
    }
}
