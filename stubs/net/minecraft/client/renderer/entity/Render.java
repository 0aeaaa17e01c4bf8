// Stand-in for the game's net.minecraft.client.renderer.entity.Render: the renderer of one kind of
// entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {
    protected Render(RenderManager renderManager) {
    }
}
