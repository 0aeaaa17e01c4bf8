// Stand-in for the game's net.minecraft.client.renderer.vertex.VertexFormat: names what a vertex
// holds.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
