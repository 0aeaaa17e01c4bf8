package com.syvarex.common.pokedex;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.enums.EnumSpecies;

import net.minecraft.world.World;

/**
 * One number of the Pokedex and the species' name.
 */
public class PokedexEntry {
    public final int natPokedexNum;
    public final String name;
    private EntityPixelmon renderTarget;

    public PokedexEntry(int natPokedexNum, String name) {
        this.natPokedexNum = natPokedexNum;
        this.name = name;
    }

    /** A Pokemon of this species in the world, for screens to draw; null for an empty entry. */
    public EntityPixelmon getRenderTarget(World world) {
        if (renderTarget == null || renderTarget.field_70170_p != world) {
            renderTarget = EnumSpecies.getFromDexUnsafe(natPokedexNum).map(species -> {
                EntityPixelmon pixelmon = new EntityPixelmon(world);
                pixelmon.setSpecies(species);
                return pixelmon;
            }).orElse(null);
        }
        return renderTarget;
    }
}
