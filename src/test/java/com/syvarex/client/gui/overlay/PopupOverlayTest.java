/*
 * Runs popups through the popup overlay tick by tick in a launched client, checking where each
 * frame draws the popup's texture and text and when the boss health bar is hidden. A popup is
 * taken up on the first tick, slides in over 15 ticks, stays for its show ticks and slides out
 * over 15. Queued popups follow one another, and the bar returns only after the last. reset ticks
 * until the overlay has nothing left and restores the bar flag, so no popup reaches the next test.
 */
package com.syvarex.client.gui.overlay;

import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.api.ui.Popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.GuiIngameForge;

import org.junit.jupiter.api.*;

class PopupOverlayTest {
    private static final ResourceLocation BADGE = new ResourceLocation("pixelmon:textures/gui/popup/badge.png");
    private static final ResourceLocation FIRST = new ResourceLocation("pixelmon:textures/gui/popup/first.png");
    private static final ResourceLocation SECOND = new ResourceLocation("pixelmon:textures/gui/popup/second.png");
    private static Minecraft mc;
    private static PopupOverlay overlay;

    @BeforeAll
    static void launch() throws Exception {
        mc = Main.launch();
        overlay = (PopupOverlay) GuiPixelmonOverlay.getOverlay(OverlayType.POPUP);
    }

    @AfterEach
    void reset() {
        // Ticks until nothing is queued or showing.
        while (overlay.canUpdate()) {
            mc.runTick();
        }
        GuiIngameForge.renderBossHealth = true;
    }

    private static void enqueue(ResourceLocation texture, int showTicks) {
        // The Hello text is drawn 10 right of and 8 below the popup's corner, in 0xFFAA00, as the
        // first test checks.
        overlay.enqueuePopup(new Popup(texture.toString(), 100, 32, showTicks, "Hello", 10, 8, 0xFFAA00, true));
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            mc.runTick();
        }
    }

    /** Renders a frame and returns the quad drawn with the texture, or null. */
    private static Tessellator.Quad drawn(ResourceLocation texture) {
        mc.renderFrame(0, 0, 0F);
        return Tessellator.func_178181_a().quads.stream().filter(q -> texture.equals(q.texture)).findFirst().orElse(null);
    }

    private static FontRenderer.Text hello() {
        return mc.field_71466_p.drawn.stream().filter(t -> t.text.equals("Hello")).findFirst().orElse(null);
    }

    @Test
    void aPopupSlidesInForFifteenTicksWaitsShowTicksAndSlidesOutWithTheBossBarHidden() {
        enqueue(BADGE, 5);
        tick(1);
        assertFalse(GuiIngameForge.renderBossHealth);
        Tessellator.Quad quad = drawn(BADGE);
        // The slide starts at y -35 and rests at 3, a travel of 38 pixels.
        assertEquals(163, quad.x0);
        assertEquals(-35, quad.y0);
        assertEquals(173, hello().x);
        assertEquals(-27, hello().y);
        assertEquals(0xFFAA00, hello().color);
        tick(7);
        // Seven ticks in, 0.49 of the travel is covered: y = -35 + 18.62 = -16.38.
        assertEquals(-35 + 38 * 0.49, drawn(BADGE).y0, 1e-6);
        tick(7);
        assertTrue(drawn(BADGE).y0 < 3, "still entering after 14 ticks");
        tick(1);
        // The fifteenth tick of the slide puts it at rest.
        assertEquals(3, drawn(BADGE).y0);

        tick(5);
        assertEquals(3, drawn(BADGE).y0);
        // The tick after the 5 show ticks starts the slide out with 0.93 of the travel left: y =
        // -35 + 35.34 = 0.34.
        tick(1);
        assertEquals(-35 + 38 * 0.93, drawn(BADGE).y0, 1e-6);
        tick(13);
        assertEquals(-35 + 38 * 0.02, drawn(BADGE).y0, 1e-6);
        assertFalse(GuiIngameForge.renderBossHealth);
        // Fifteen ticks after the slide out began the popup is gone, and only now is the bar shown
        // again.
        tick(1);
        assertNull(drawn(BADGE));
        assertTrue(GuiIngameForge.renderBossHealth);
        assertFalse(overlay.canUpdate());
    }

    @Test
    void queuedPopupsShowOneAtATimeAndTheBossBarWaitsForTheLast() {
        enqueue(FIRST, 5);
        enqueue(SECOND, 1);
        // One pickup tick, 15 in, 5 shown and 15 out finish the first popup.
        tick(1 + 15 + 5 + 15);
        assertNull(drawn(FIRST));
        assertNull(drawn(SECOND), "the next one is taken on the following tick");
        assertFalse(GuiIngameForge.renderBossHealth);

        // The second starts from -35 on the next tick; its 15 in, 1 shown and 15 out empty the
        // queue.
        tick(1);
        assertEquals(-35, drawn(SECOND).y0);
        tick(15 + 1 + 15);
        assertTrue(GuiIngameForge.renderBossHealth);
        assertFalse(overlay.canUpdate());
    }
}
