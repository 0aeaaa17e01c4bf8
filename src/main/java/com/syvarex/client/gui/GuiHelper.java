/*
 * Drawing helpers for the mod's screens. One method draws a textured quad from whatever texture is
 * already bound, so callers must bind first. The others build a Pokemon sprite's path and bind it.
 * That path is the dex number padded to three digits plus any form extra, placed in the shiny or
 * normal sprite folder.
 */
package com.syvarex.client.gui;

import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.network.PixelmonData;
import com.syvarex.core.util.helper.SpriteHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiHelper {

    /** Draws the bound texture's region from (us, vs) to (ue, ve) on a w x h quad at x, y. */
    public static void drawImageQuad(double x, double y, double w, double h, double us, double vs, double ue, double ve, double zLevel) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        // Corners go bottom-left, bottom-right, top-right, top-left; the top edge (y) takes vs and
        // the bottom edge (y + h) takes ve.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(x, y + h, zLevel).func_187315_a(us, ve).func_181675_d();
        buffer.func_181662_b(x + w, y + h, zLevel).func_187315_a(ue, ve).func_181675_d();
        buffer.func_181662_b(x + w, y, zLevel).func_187315_a(ue, vs).func_181675_d();
        buffer.func_181662_b(x, y, zLevel).func_187315_a(us, vs).func_181675_d();
        tessellator.func_78381_a();
    }

    /**
     * The sprite for a file path such as "059", with the special texture's suffix when one is
     * given, from the shiny sprites when shiny.
     */
    public static ResourceLocation checkSpecialTexture(String filePath, String specialTexture, boolean shiny) {
        // With filePath "059", an empty suffix and shiny set, this gives
        // pixelmon:textures/sprites/shinypokemon/059.png.
        return new ResourceLocation(Pixelmon.MODID, "textures/sprites/" + (shiny ? "shinypokemon/" : "pokemon/") + filePath + specialTexture + ".png");
    }

    public static void bindPokemonSprite(int dex, int form, Gender gender, boolean shiny, Minecraft mc) {
        // Dex 59 gives "059", then the species' extra for the form is appended; a dex with no
        // species appends nothing.
        String filePath = String.format("%03d", dex)
                + EnumSpecies.getFromDexUnsafe(dex).map(species -> SpriteHelper.getSpriteExtra(species.name, form)).orElse("");
        mc.field_71446_o.func_110577_a(checkSpecialTexture(filePath, "", shiny));
    }

    public static void bindPokemonSprite(PixelmonData pokemon, Minecraft mc) {
        bindPokemonSprite(pokemon.species.getNationalPokedexInteger(), pokemon.form, pokemon.gender, pokemon.isShiny, mc);
    }
}
