// Stand-in for the game's net.minecraft.client.renderer.RenderHelper: switches the item lighting.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    public static void func_74519_b() {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_LIGHT0);
    }

    public static void func_74518_a() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHT0);
    }
}
