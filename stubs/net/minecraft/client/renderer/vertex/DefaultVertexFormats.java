// Stand-in for the game's net.minecraft.client.renderer.vertex.DefaultVertexFormats: position and
// texture coordinates.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181707_g = new VertexFormat();
}
