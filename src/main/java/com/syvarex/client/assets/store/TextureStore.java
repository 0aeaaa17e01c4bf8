package com.syvarex.client.assets.store;

import com.syvarex.client.assets.resource.TextureResource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The textures loaded so far, by key.
 */
public class TextureStore {
    private final Map<String, TextureResource> objects = new ConcurrentHashMap<>();

    public void addObject(String key, TextureResource texture) {
        objects.put(key, texture);
    }

    /** The loaded texture for the key, or null while it is not loaded. */
    public TextureResource getObject(String key) {
        return objects.get(key);
    }
}
