// Stand-in for the game's net.minecraft.client.audio.ISound: a sound to play.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public interface ISound {
    SoundEvent getSoundEvent();
}
