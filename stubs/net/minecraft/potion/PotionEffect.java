// Stand-in for the game's net.minecraft.potion.PotionEffect: a potion for a number of ticks at an
// amplifier.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private final int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration) {
        this(potion, duration, 0, false, true);
    }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion getPotion() {
        return potion;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
