// Stand-in for the game's net.minecraft.client.Minecraft: opens the LWJGL window as the game does,
// holds the client's world, player, settings and renderers, shows screens and renders a frame.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft {
    private static Minecraft instance;

    public final TextureManager field_71446_o = new TextureManager();
    public final GameSettings field_71474_y = new GameSettings();
    public final WorldClient field_71441_e = new WorldClient();
    public final EntityPlayerSP field_71439_g = new EntityPlayerSP(field_71441_e);
    public final int field_71443_c;
    public final int field_71440_d;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final SoundHandler soundHandler = new SoundHandler();
    public final GuiIngameForge ingameGUI = new GuiIngameForge(this);
    private final RenderManager renderManager = new RenderManager();
    public GuiScreen currentScreen;

    public Minecraft(int displayWidth, int displayHeight) throws LWJGLException {
        this.field_71443_c = displayWidth;
        this.field_71440_d = displayHeight;
        Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
        Display.create();
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** Closes the shown screen, then sets up and inits the new one (null shows none). */
    public void func_147108_a(GuiScreen screen) {
        if (currentScreen != null) {
            currentScreen.func_146281_b();
        }
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.setWorldAndResolution(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /** One client tick, as the game's loop runs it twenty times a second. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Renders one frame: the HUD, then the shown screen, with the mouse at scaled coordinates. What
     * the frame drew is kept by the font renderer, texture manager, tessellator and sound handler.
     */
    public void renderFrame(int mouseX, int mouseY, float partialTicks) {
        field_71466_p.drawn.clear();
        field_71446_o.bound.clear();
        Tessellator.func_178181_a().quads.clear();
        soundHandler.played.clear();
        ScaledResolution resolution = new ScaledResolution(this);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, resolution.func_78326_a(), resolution.func_78328_b(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        ingameGUI.renderGameOverlay(partialTicks);
        if (currentScreen != null) {
            currentScreen.func_73863_a(mouseX, mouseY, partialTicks);
        }
        Display.update();
    }
}
