package com.syvarex.client.assets.store;

import com.syvarex.client.assets.resource.TextureResource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

/**
 * The textures by key, a resource location such as "pixelmon:textures/gui/popup/badge.png".
 */
public class TextureStore {
    private final Map<String, TextureResource> objects = new ConcurrentHashMap<>();

    /** The texture that the key names, made on the first ask and kept. */
    public TextureResource getObject(String key) {
        return objects.computeIfAbsent(key, k -> new TextureResource(new ResourceLocation(k)));
    }
}
