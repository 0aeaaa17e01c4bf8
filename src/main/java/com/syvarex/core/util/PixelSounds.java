/*
 * Builds a Pokemon's cry from the mod ID and its lower-cased name, so Lugia gives
 * pixelmon:pixelmon.mob.lugia.
 */
package com.syvarex.core.util;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.Pixelmon;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PixelSounds {
    /** The species' cry, pixelmon:pixelmon.mob.&lt;name&gt;; empty without a Pokemon. */
    public static Optional<SoundEvent> getSoundFor(EntityPixelmon pixelmon) {
        // A new SoundEvent is made on each call; nothing is cached.
        return Optional.ofNullable(pixelmon).map(p -> new SoundEvent(new ResourceLocation(Pixelmon.MODID, "pixelmon.mob." + p.getPokemonName().toLowerCase())));
    }
}
