// Plays the game's part for the example: loads the mod as the loader would (its instance, the
// client proxy, then pre-initialization and initialization), opens the window, renders one frame
// with the HUD and prints what that frame drew.
package net.minecraft.client.main;

import com.syvarex.core.Pixelmon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.lwjgl.opengl.Display;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = launch();
        mc.runTick();
        mc.renderFrame(0, 0, 0.0F);
        System.out.println("The frame drew:");
        mc.field_71446_o.bound.forEach(texture -> System.out.println("  bound " + texture));
        Tessellator.func_178181_a().quads.forEach(quad -> System.out.println("  " + quad));
        mc.field_71466_p.drawn.forEach(text -> System.out.println("  " + text));
        mc.soundHandler.played.forEach(sound -> System.out.println("  " + sound));
        Display.destroy();
    }

    /** Opens the window and loads the mod on the client, once for the whole run. */
    public static synchronized Minecraft launch() throws Exception {
        if (Minecraft.func_71410_x() == null) {
            // The game's log shows the mods' info lines.
            Configurator.setRootLevel(Level.INFO);
            new Minecraft(854, 480);
            Loader.loadMod(Pixelmon.class, Side.CLIENT);
        }
        return Minecraft.func_71410_x();
    }
}
