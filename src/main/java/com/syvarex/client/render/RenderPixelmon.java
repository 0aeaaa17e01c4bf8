/*
 * Draws a Pokemon entity: it binds a texture chosen by shininess and lower-cased name, then
 * renders the entity's own model with that texture bound.
 */
package com.syvarex.client.render;

import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.Pixelmon;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * Renders a Pokemon with its species' texture and model.
 */
public class RenderPixelmon extends Render<EntityPixelmon> {
    public RenderPixelmon(RenderManager renderManager) {
        super(renderManager);
    }

    public void renderPixelmon(EntityPixelmon pixelmon, double x, double y, double z, float yaw, float partialTicks, boolean inGui) {
        String folder = pixelmon.isShiny() ? "shinypokemon/" : "pokemon/";
        // A shiny Avalugg binds pixelmon:textures/shinypokemon/avalugg.png, so texture files must
        // have lower-case names.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(Pixelmon.MODID, "textures/" + folder + pixelmon.getPokemonName().toLowerCase() + ".png"));
        pixelmon.getModel().func_78088_a(pixelmon, 0.0F, 0.0F, partialTicks, yaw, 0.0F, 0.0625F);
    }
}
