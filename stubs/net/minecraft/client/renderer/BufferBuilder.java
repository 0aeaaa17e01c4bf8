// Stand-in for the game's net.minecraft.client.renderer.BufferBuilder: collects vertices with
// position and texture coordinates until the tessellator draws them.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    final List<double[]> vertices = new ArrayList<>();
    int mode;
    private final double[] next = new double[5];

    /**
     * Unlike the game, calling this while already building just clears the vertices instead of
     * throwing.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        this.mode = glMode;
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        next[0] = x;
        next[1] = y;
        next[2] = z;
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        next[3] = u;
        next[4] = v;
        return this;
    }

    public void func_181675_d() {
        vertices.add(next.clone());
    }
}
