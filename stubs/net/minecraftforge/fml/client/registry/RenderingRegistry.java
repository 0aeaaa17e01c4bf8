// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: keeps the
// renderer factory that a mod registers for an entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<?>, IRenderFactory<?>> factories = new HashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
        factories.put(entityClass, factory);
    }

    /** The render manager's side: the renderer for a class, or null when none was registered. */
    public static Render<?> createRenderer(Class<?> entityClass, RenderManager manager) {
        IRenderFactory<?> factory = factories.get(entityClass);
        return factory == null ? null : factory.createRenderFor(manager);
    }
}
