/*
 * Keeps one instance of each HUD overlay in a static map that this handler's constructor fills.
 * Two event hooks drive the overlays. After the game draws its whole HUD, each active overlay
 * renders at the scaled screen size. At the end of each client tick, each overlay that can update
 * is updated.
 */
package com.syvarex.client.gui.overlay;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The mod's HUD: draws the active overlays on the game's HUD and updates them each client tick.
 */
public class GuiPixelmonOverlay {
    /**
     * An EnumMap, so the draw and update order follows OverlayType's declaration order, not the
     * order of insertion.
     */
    private static final Map<OverlayType, IOverlay> overlays = new EnumMap<>(OverlayType.class);

    public GuiPixelmonOverlay() {
        // The camera overlay comes first, since the party overlay looks it up when it is made.
        overlays.put(OverlayType.CAMERA, new CameraOverlay());
        overlays.put(OverlayType.PARTY, new PartyOverlay());
        overlays.put(OverlayType.POPUP, new PopupOverlay());
    }

    public static IOverlay getOverlay(OverlayType type) {
        return overlays.get(type);
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution resolution = event.getResolution();
        for (IOverlay overlay : overlays.values()) {
            if (overlay.isActive()) {
                overlay.render(resolution.func_78326_a(), resolution.func_78328_b(), mc, mc.field_71466_p);
            }
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in a START and an END phase; acting only on END updates each overlay
        // once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        for (IOverlay overlay : overlays.values()) {
            if (overlay.canUpdate()) {
                overlay.update();
            }
        }
    }
}
