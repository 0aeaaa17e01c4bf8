/*
 * Wraps one resource location so it can be bound on the client; TextureStore makes one per key and
 * caches it.
 */
package com.syvarex.client.assets.resource;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A loaded texture.
 */
public class TextureResource {
    private final ResourceLocation location;

    public TextureResource(ResourceLocation location) {
        this.location = location;
    }

    public void bindTexture() {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
    }
}
