// Stand-in for the game's net.minecraft.client.audio.PositionedSoundRecord: a sound played on the
// listener, not at a place in the world.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    private final SoundEvent sound;

    private PositionedSoundRecord(SoundEvent sound) {
        this.sound = sound;
    }

    public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch) {
        return new PositionedSoundRecord(sound);
    }

    @Override
    public SoundEvent getSoundEvent() {
        return sound;
    }

    @Override
    public String toString() {
        return "sound " + sound;
    }
}
