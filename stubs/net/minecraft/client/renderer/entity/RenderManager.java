// Stand-in for the game's net.minecraft.client.renderer.entity.RenderManager: finds the renderer of
// an entity class, made by the factory that a mod registered.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    private final Map<Class<?>, Render<?>> renderers = new HashMap<>();
    public float field_78735_i;

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        return (Render<T>) renderers.computeIfAbsent(entityClass, c -> RenderingRegistry.createRenderer(c, this));
    }
}
