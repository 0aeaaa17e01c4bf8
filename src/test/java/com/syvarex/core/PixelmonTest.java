/*
 * Loads the mod through a client launch, then checks the singleton instance, the client proxy, the
 * "pixelmon" network channel, the renderer for `EntityPixelmon` and that one frame of the HUD
 * binds the party dock texture.
 */
package com.syvarex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvarex.client.gui.GuiResources;
import com.syvarex.client.render.RenderPixelmon;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class PixelmonTest {
    @Test
    void loadingTheModOnTheClientSetsUpChannelProxyRendererAndHud() throws Exception {
        Minecraft mc = Main.launch();

        assertInstanceOf(Pixelmon.class, Pixelmon.INSTANCE);
        assertInstanceOf(ClientProxy.class, Pixelmon.proxy);
        assertEquals("pixelmon", Pixelmon.NETWORK.channelName);
        assertInstanceOf(RenderPixelmon.class, mc.func_175598_ae().func_78715_a(EntityPixelmon.class));
        // A frame draws the HUD even with no screen shown.
        mc.renderFrame(0, 0, 0.0F);
        assertTrue(mc.field_71446_o.bound.contains(GuiResources.dock), "the HUD draws the party dock");
    }
}
