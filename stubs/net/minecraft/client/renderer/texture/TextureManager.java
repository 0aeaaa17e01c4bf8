// Stand-in for the game's net.minecraft.client.renderer.texture.TextureManager: reads no art and
// keeps every texture bound, in order, and the current one.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<>();
    public ResourceLocation current;

    public void func_110577_a(ResourceLocation resource) {
        bound.add(resource);
        current = resource;
    }
}
