/*
 * Shows the server's starter list as a grid of tiles and sends the picked tile's index back to the
 * server. The draw method paints the background and three translated text lines shrunk to fit the
 * window. It then draws up to 30 tiles from the shared ServerStorageDisplay.starterListPacket and
 * stores the hovered tile's dex number, column and row in fields. The click handler reads only
 * those fields, so a click counts only after a draw has recorded a hover. After a matched click it
 * clears the shared packet, which stops both the tile drawing and further clicks.
 */
package com.syvarex.client.gui.starter;

import com.syvarex.client.ServerStorageDisplay;
import com.syvarex.client.gui.GuiHelper;
import com.syvarex.client.gui.GuiResources;
import com.syvarex.common.entity.npcs.registry.PokemonForm;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.network.packetHandlers.ChooseStarter;

import java.io.IOException;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiChooseStarter extends GuiScreen {

    /**
     * Sets tile size on screen, since tiles are 24 units drawn under this scale; it drops to 1.5
     * when the GUI scale setting is 0 and is never set back to 2 in this object.
     */
    private float scale = 2.0F;
    /**
     * A value of 0 means no tile is hovered; both the label and the click handler test for it.
     */
    private Integer hoveredDex = 0;
    private int hoveredCol = 0;
    private int hoveredRow = 0;

    @Override
    public void func_73866_w_() {
        if (ServerStorageDisplay.starterListPacket == null || ServerStorageDisplay.starterListPacket.pokemonList == null)
            return; // TODO: A better way to do loading screens?
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Swallows all key input, including escape
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        field_146297_k.field_71446_o.func_110577_a(GuiResources.starterBackground);
        GlStateManager.func_179131_c(1, 1, 1, 1);
        // Stretches the whole background texture, UV 0 to 1, over the full screen size.
        GuiHelper.drawImageQuad(0, 0, this.field_146294_l, this.field_146295_m, 0, 0, 1, 1, this.field_73735_i);
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1, 1, 1, 1);

        int guiScale = Minecraft.func_71410_x().field_71474_y.field_74335_Z;
        if (guiScale == 0) {
            scale = 1.5f;
        }

        ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x());

        // Starting y value to draw the trademark text
        int trademarkTextY = (int) (scaledresolution.func_78328_b() / 6.7);

        // Fit bounds and Draw the Starter Master Trademark Text
        float textScale = 1.0f;
        int textGap = 24;
        String trademark = I18n.func_74838_a("gui.starter.trademark4");
        int textHeight = toInt(field_146289_q.field_78288_b * textScale + textGap);
        int textHeightY = toInt(textHeight * textScale);

        // Shrinks in 0.05 steps until the line height fits a 21.1th of the screen height: with
        // font height 9, textHeight is 33, and at height 240 (limit about 11.37) this stops at
        // 0.35, giving 11 and textGap 3.
        while (textHeightY > scaledresolution.func_78328_b() / 21.1) {
            textScale -= 0.05f;
            textHeightY = toInt(textHeight * textScale);
            textGap = textHeightY / 3;
        }

        int textWidthX = toInt(field_146289_q.func_78256_a(trademark) * textScale);

        // Goes on from the height-fitted scale, so the final textScale meets both limits; textGap
        // still comes from the last height value.
        while (textWidthX > scaledresolution.func_78326_a() / 2.34) {
            textScale -= 0.05f;
            textWidthX = toInt(field_146289_q.func_78256_a(trademark) * textScale);
            textGap = textHeightY / 3;
        }

        // Scale up for gui scale
        textScale += scale / 5F;
        // With scale 2, a gap of 3 becomes 9, and textScale 0.35 becomes 0.75.
        textGap = (int) (textGap + textGap * scale);
        // scale/5 is below 1 and the int cast truncates it, so these three values keep their
        // earlier whole numbers.
        textHeightY = (int) (textHeightY + scale / 5F);
        textWidthX = (int) (textWidthX + scale / 5F);
        trademarkTextY = (int) (trademarkTextY + scale / 5F);

        // Draw the trademark text
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(textScale, textScale, textScale);
        // Centres the line: half the screen width minus half the scaled text width, then divided
        // by textScale because the matrix is already scaled.
        field_146289_q.func_78276_b(trademark,
                toInt((scaledresolution.func_78326_a() / 2 - field_146289_q.func_78256_a(trademark) / 2 * textScale) / textScale),
                toInt(trademarkTextY / textScale), 0xFFFFFF
        );
        // The second and third lines sit one and two textGap steps below the first, divided by
        // textScale like the x value.
        trademark = I18n.func_74838_a("gui.starter.trademark5");
        field_146289_q.func_78276_b(trademark,
                toInt((scaledresolution.func_78326_a() / 2 - field_146289_q.func_78256_a(trademark) / 2 * textScale) / textScale),
                toInt((trademarkTextY + textGap) / textScale), 0xFFFFFF
        );
        trademark = I18n.func_74838_a("gui.starter.trademark6");
        field_146289_q.func_78276_b(trademark,
                toInt((scaledresolution.func_78326_a() / 2 - field_146289_q.func_78256_a(trademark) / 2 * textScale) / textScale),
                toInt((trademarkTextY + textGap * 2) / textScale), 0xFFFFFF
        );
        GlStateManager.func_179121_F();

        // Display Starters - 6 columns and 5 rows

        // Starting x value to draw starters
        int paddingSplitX = toInt(scaledresolution.func_78326_a() / 15.2 / 2.0);

        // Starting y value to draw starters
        int paddingSplitY = toInt(scaledresolution.func_78328_b() / 3.1);

        // Spacing between Pokemon
        int maxX = scaledresolution.func_78326_a() - paddingSplitX;
        // Only a third of the top padding is taken off the height.
        int maxY = scaledresolution.func_78328_b() - paddingSplitY / 3;
        // For width 480 and scale 2: padding 15, maxX 465, (465-48)/6 = 69, plus 11 is 80, less
        // buffer 2 gives 78.
        int widthGap = toInt((maxX - 24 * scale) / 6);
        widthGap += widthGap / 6;
        int sideBuffer = toInt(widthGap * .03);
        widthGap -= sideBuffer;
        // For height 240: padding 77, maxY 215, (215-48)/6 = 27, plus 4 is 31, and the buffer of 0
        // leaves 31.
        int heightGap = toInt((maxY - 24 * scale) / 6);
        heightGap += heightGap / 6;
        int heightBuffer = toInt(heightGap * .03);
        heightGap -= heightBuffer;

        // Draw starters
        GlStateManager.func_179094_E();
        // Tiles are placed at x/scale and 24 units wide, so under this scale each covers 24*scale
        // screen pixels starting at x.
        GlStateManager.func_179152_a(scale, scale, scale);
        boolean withinBounds = false;
        int index = 0;
        for (int row = 0; row < 5; ++row) {
            for (int col = 0; col < 6; ++col) {
                GlStateManager.func_179124_c(1f, 1f, 1f);
                // For every tile drawn, indexNum equals row * 6 + col, the same index the click
                // handler rebuilds from hoveredRow and hoveredCol.
                int indexNum = index++;
                // This break leaves only the column loop. Because index keeps growing, every later
                // row also breaks at once, so at most 30 entries (5 rows of 6) are ever drawn. Until
                // the list arrives, or once a click has cleared it, no tile is drawn.
                if (ServerStorageDisplay.starterListPacket == null || ServerStorageDisplay.starterListPacket.pokemonList == null
                        || indexNum > ServerStorageDisplay.starterListPacket.pokemonList.length - 1) break;
                PokemonForm form = ServerStorageDisplay.starterListPacket.pokemonList[indexNum];
                // A null entry draws nothing but still uses up its grid cell and index.
                if (form == null) continue;
                int x = sideBuffer + paddingSplitX + widthGap * col;
                int y = heightBuffer + paddingSplitY + heightGap * row;
                // The hit box uses unscaled screen pixels, so its size is 24 * scale rather than
                // 24.
                boolean isHovering = isWithinBounds(mouseX, mouseY, x, y, toInt(24 * scale));
                // A new species counts only when nothing was held from the last frame, so moving
                // straight from one tile to another clears the hover for one frame before the new
                // tile takes it.
                if (isHovering && (hoveredDex == 0 || hoveredDex == form.pokemon.getNationalPokedexInteger())) {
                    hoveredDex = form.pokemon.getNationalPokedexInteger();
                    hoveredCol = col;
                    hoveredRow = row;
                    withinBounds = true;
                    field_146297_k.field_71446_o.func_110577_a(GuiResources.starterButtonHover);
                    GuiHelper.drawImageQuad(x / scale, y / scale, 24, 24, 0, 0, 1, 1, this.field_73735_i);
                } else {
                    field_146297_k.field_71446_o.func_110577_a(GuiResources.starterButton);
                    GuiHelper.drawImageQuad(x / scale, y / scale, 24, 24, 0, 0, 1, 1, this.field_73735_i);
                }
                // The sprite goes over the button with the same quad, and one shiny flag from the
                // packet applies to every tile.
                GuiHelper.bindPokemonSprite(form.pokemon.getNationalPokedexInteger(), form.form, form.gender,
                        ServerStorageDisplay.starterListPacket.isShiny, field_146297_k);
                GuiHelper.drawImageQuad(x / scale, y / scale, 24, 24, 0, 0, 1, 1, this.field_73735_i);
            }
        }
        // With no tile hovered this frame, the state is cleared so the label and clicks stop.
        if (!withinBounds) {
            hoveredDex = 0;
            hoveredCol = 0;
            hoveredRow = 0;
        }
        GlStateManager.func_179121_F();

        if (hoveredDex != 0) {
            Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDex(hoveredDex);
            if (pokemonOpt.isPresent()) {
                String displayText = String.format("Gen #%s: %s", EntityPixelmon.getGenerationFrom(pokemonOpt.get()), pokemonOpt.get().name);
                int offsetX = field_146289_q.func_78256_a(displayText) / 2;
                // The compound assignment casts the scaled width back to int.
                offsetX *= textScale;
                // Centres the label over the tile: tile left edge plus 12*scale, minus half the
                // scaled text width.
                int textX = toInt(sideBuffer + (paddingSplitX - offsetX) + widthGap * hoveredCol + 24 * scale / 2);
                // Puts the label 9 pixels above the tile's top edge, in screen pixels before the
                // divide by textScale.
                int textY = heightBuffer + paddingSplitY + heightGap * hoveredRow - 9;
                GL11.glPushMatrix();
                GlStateManager.func_179152_a(textScale, textScale, textScale);
                field_146289_q.func_78276_b(displayText, toInt(textX / textScale), toInt(textY / textScale), 0x3C3C3A);
                GL11.glPopMatrix();
            }
        }

    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Clicks made before the list arrives, or after a choice has cleared it, do nothing.
        if (ServerStorageDisplay.starterListPacket == null || ServerStorageDisplay.starterListPacket.pokemonList == null)
            return; // TODO: A better way to do loading screens?
        if (hoveredDex != 0) {
            Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDex(hoveredDex);
            if (pokemonOpt.isPresent()) {
                EnumSpecies poke = pokemonOpt.get();
                // The index sent is that of the hovered tile, row * 6 + col, so of two forms of one
                // species the one clicked is chosen.
                for (int i = 0; i < ServerStorageDisplay.starterListPacket.pokemonList.length; ++i) {
                    PokemonForm form = ServerStorageDisplay.starterListPacket.pokemonList[i];
                    if (form == null || form.pokemon != poke || i != hoveredRow * 6 + hoveredCol) continue;
                    // Sends only the list index; the species check above just limits which entry
                    // may match.
                    Pixelmon.NETWORK.sendToServer(new ChooseStarter(i));
                    try {
                        // A NullPointerException from this call is dropped, so the loop still
                        // breaks and the packet is still cleared.
                        this.field_146297_k.field_71439_g.func_71053_j();
                    } catch (NullPointerException ignored) {
                    }
                    break;
                }
                // Cleared even when no entry matched, which stops the grid drawing and blocks any
                // further click.
                ServerStorageDisplay.starterListPacket = null;
            }
            return;
        }
    }

    private int toInt(double value) {
        // Truncates toward zero, so every size and position here rounds down for positive values.
        return (int) value;
    }

    private boolean isWithinBounds(int mouseX, int mouseY, int minX, int minY, int size) {
        // The edges are inclusive, so the hit square is size + 1 pixels across.
        return mouseX >= minX && mouseX <= minX + size && mouseY >= minY && mouseY <= minY + size;
    }
}
