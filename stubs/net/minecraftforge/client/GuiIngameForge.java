// Stand-in for Forge's net.minecraftforge.client.GuiIngameForge: the HUD. It posts the boss
// health part only while renderBossHealth is set, then the whole HUD, for mods to draw on.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiIngameForge {
    public static boolean renderBossHealth = true;
    private final Minecraft mc;

    public GuiIngameForge(Minecraft mc) {
        this.mc = mc;
    }

    public void renderGameOverlay(float partialTicks) {
        ScaledResolution resolution = new ScaledResolution(mc);
        if (renderBossHealth) {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, resolution, RenderGameOverlayEvent.ElementType.BOSSHEALTH));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, resolution, RenderGameOverlayEvent.ElementType.ALL));
    }
}
