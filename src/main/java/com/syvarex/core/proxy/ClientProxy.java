/*
 * On the client, registers the Pokemon entity renderer in preInit and the HUD overlay handler on
 * Forge's event bus in init. CommonProxy leaves both steps empty, so a server does neither.
 */
package com.syvarex.core.proxy;

import com.syvarex.client.assets.store.TextureStore;
import com.syvarex.client.battle.ClientBattleManager;
import com.syvarex.client.gui.overlay.GuiPixelmonOverlay;
import com.syvarex.client.render.RenderPixelmon;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The client's proxy: the Pokemon renderer and the HUD overlays.
 */
public class ClientProxy extends CommonProxy {
    /**
     * Static and changeable: the party overlay's selection depends on its battling flag, which the
     * tests set directly.
     */
    public static ClientBattleManager battleManager = new ClientBattleManager();
    public static final TextureStore TEXTURE_STORE = new TextureStore();

    @Override
    public void preInit() {
        // The constructor reference is the factory Forge calls to build the renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityPixelmon.class, RenderPixelmon::new);
    }

    @Override
    public void init() {
        MinecraftForge.EVENT_BUS.register(new GuiPixelmonOverlay());
    }
}
