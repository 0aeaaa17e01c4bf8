// Stand-in for the game's net.minecraft.client.renderer.Tessellator: draws the buffered quads with
// GL11 and keeps each one with the texture bound and the colour set when it was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public final List<Quad> quads = new ArrayList<>();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    /**
     * Unlike the game, this draws in immediate mode and records each quad, with no check that
     * building has begun; the game uploads the finished buffer.
     */
    public void func_78381_a() {
        List<double[]> vertices = buffer.vertices;
        GL11.glBegin(buffer.mode);
        for (double[] v : vertices) {
            GL11.glTexCoord2d(v[3], v[4]);
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        if (buffer.mode == GL11.GL_QUADS) {
            for (int i = 0; i + 3 < vertices.size(); i += 4) {
                quads.add(new Quad(Minecraft.func_71410_x().field_71446_o.current, vertices.subList(i, i + 4), GlStateManager.color.clone()));
            }
        }
        vertices.clear();
    }

    /** A quad as it was drawn: its corners, texture corners, texture and colour. */
    public static class Quad {
        public final ResourceLocation texture;
        public double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
        public double u0 = Double.MAX_VALUE, v0 = Double.MAX_VALUE, u1 = -Double.MAX_VALUE, v1 = -Double.MAX_VALUE;
        public final float[] color;

        Quad(ResourceLocation texture, List<double[]> corners, float[] color) {
            this.texture = texture;
            this.color = color;
            for (double[] c : corners) {
                x0 = Math.min(x0, c[0]);
                y0 = Math.min(y0, c[1]);
                x1 = Math.max(x1, c[0]);
                y1 = Math.max(y1, c[1]);
                u0 = Math.min(u0, c[3]);
                v0 = Math.min(v0, c[4]);
                u1 = Math.max(u1, c[3]);
                v1 = Math.max(v1, c[4]);
            }
        }

        @Override
        public String toString() {
            return String.format("quad %s at %.1f,%.1f to %.1f,%.1f uv %.2f,%.2f-%.2f,%.2f colour %.2f,%.2f,%.2f",
                    texture, x0, y0, x1, y1, u0, v0, u1, v1, color[0], color[1], color[2]);
        }
    }
}
