// Stand-in for the game's net.minecraft.util.math.MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    /** Lerps from lower to upper, holding at the ends when slide is outside 0 to 1. */
    public static double func_151238_b(double lower, double upper, double slide) {
        if (slide < 0.0D) return lower;
        if (slide > 1.0D) return upper;
        return lower + (upper - lower) * slide;
    }
}
