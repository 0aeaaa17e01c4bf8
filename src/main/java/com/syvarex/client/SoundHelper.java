package com.syvarex.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.SoundEvent;

public class SoundHelper {
    /** Plays a sound to the player, not at a place in the world. */
    public static void playSound(SoundEvent sound) {
        Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(sound, 1.0F));
    }
}
