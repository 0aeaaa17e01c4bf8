/*
 * Draws the player's party as a vertical dock on the left edge of the screen and tracks which
 * party slot is selected. Each render pass first calls checkSelection, then walks the party array
 * from ServerStorageDisplay, drawing a slot per entry: a name box with status, gender and badge
 * icons, the pokeball and selection frame, the sprite, the held-item marker, and a level and HP
 * line. The minimized flag hides the name box and text, leaving only the ball and sprite column.
 * The selection index is shared by rendering and by the next, previous and check methods, which
 * skip empty and egg slots.
 */
package com.syvarex.client.gui.overlay;

import com.syvarex.client.ServerStorageDisplay;
import com.syvarex.client.gui.GuiHelper;
import com.syvarex.client.gui.GuiResources;
import com.syvarex.common.battle.status.StatusType;
import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.network.PixelmonData;
import com.syvarex.core.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

public class PartyOverlay extends BaseOverlay {

    /**
     * Looked up once at construction; the dock is shown only while this camera overlay is
     * inactive.
     */
    private IOverlay cameraOverlay;
    private boolean minimized = false;
    private int selectedPixelmon;

    private int sideBarHeight = 200;

    public PartyOverlay() {
        cameraOverlay = GuiPixelmonOverlay.getOverlay(OverlayType.CAMERA);
    }

    @Override
    public boolean isActive() {
        return !cameraOverlay.isActive();
    }

    public void toggleMinimized() {
        minimized = !minimized;
    }

    @Override
    public void render(int screenWidth, int screenHeight, Minecraft mc, FontRenderer fontRenderer) {
        // Centres the 200-pixel bar vertically, e.g. screenHeight 480 gives 240 - 100 = 140, so
        // topOffset is 145.
        int topSideBar = (screenHeight / 2) - (sideBarHeight / 2);
        int topOffset = topSideBar + 5;
        float slotHeight = 30;

        mc.field_71446_o.func_110577_a(GuiResources.dock);
        // All dock, box and frame quads below are drawn at depth -90.
        field_73735_i = -90F;
        GuiHelper.drawImageQuad(0, topSideBar, 22, 203, 0, 0, 1F, 1F, this.field_73735_i);

        int leftText = 30;
        fontRenderer.func_78264_a(true);
        int slotIndex = 0;
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);

        // Runs before drawing so the highlight never lands on an empty or egg slot outside battle.
        checkSelection();

        PixelmonData[] party = ServerStorageDisplay.getPokemon();
        for (int partyIndex = 0; partyIndex < party.length; partyIndex++) {
            PixelmonData p = party[partyIndex];
            // Each slot is 30 pixels tall, so with topOffset 145 slot 0 sits at y 154 and slot 1
            // at 184.
            int y = topOffset + (int) (slotIndex * slotHeight) + 9;
            if (p != null) {
                if (!minimized) {
                    mc.field_71446_o.func_110577_a(GuiResources.textbox);
                    GuiHelper.drawImageQuad(leftText - 28, y - 10, 123, 34, 0, 0, 1F, 1F, this.field_73735_i);

                    // -1 marks "no status texture"; it stays unless the status maps to a texture
                    // position.
                    float textureX = -1F;
                    float textureY = -1F;
                    if (p.status != null) {
                        float[] texturePair = StatusType.getTexturePos(p.status);
                        textureX = texturePair[0];
                        textureY = texturePair[1];
                    }
                    if (textureX != -1F && p.health > 0) {
                        mc.field_71446_o.func_110577_a(GuiResources.status);
                        // Cuts a 147 by 68 region from a 299 by 210 status sheet and draws it at
                        // about a tenth of that size; a status at texture (0, 0) maps to u 0 to
                        // about 0.49 and v 0 to about 0.32.
                        GuiHelper.drawImageQuad(leftText + 46, y + 1, 14.72F, 6.44f, textureX / 299F, textureY / 210F, (textureX + 147F) / 299F, (textureY + 68F) / 210F, this.field_73735_i);
                    }
                }
                String displayName = p.getNickname();
                // From here slotIndex holds the Pokémon's own order, so the selection test below
                // compares order rather than array position, and the increment at the loop end
                // makes the next slot continue from that order.
                slotIndex = p.order;

                if (!minimized) {
                    fontRenderer.func_78276_b(displayName, leftText - 2, y, 0xFFFFFF);
                    GlStateManager.func_179131_c(1F, 1F, 1F, 1F);

                    // Gender icons sit just right of the name, at name width plus 29; eggs get
                    // none.
                    if (p.gender == Gender.Male && !p.isEgg) {
                        mc.field_71446_o.func_110577_a(GuiResources.male);
                        GuiHelper.drawImageQuad(fontRenderer.func_78256_a(displayName) + leftText - 1, y, 5, 8, 0, 0, 1F, 1F, this.field_73735_i);
                    } else if (p.gender == Gender.Female && !p.isEgg) {
                        mc.field_71446_o.func_110577_a(GuiResources.female);
                        GuiHelper.drawImageQuad(fontRenderer.func_78256_a(displayName) + leftText - 1, y, 5, 8, 0, 0, 1F, 1F, this.field_73735_i);
                    }

                    // x is the running offset for badges after the gender icon: gmax advances it
                    // by 9 and shiny by 8, and these badges are drawn at depth 0 rather than -90.
                    int x = 1;
                    int icons = 0;
                    if (p.hasGmaxFactor) {
                        mc.field_71446_o.func_110577_a(GuiResources.gmaxIcon);
                        GuiHelper.drawImageQuad(fontRenderer.func_78256_a(displayName) + leftText - 1 + 6 + x, y, 10, 10, 0, 0, 1f, 1f, 0);
                        x += 9;
                        icons++;
                    }
                    if (p.isShiny) {
                        mc.field_71446_o.func_110577_a(GuiResources.shiny);
                        GuiHelper.drawImageQuad(fontRenderer.func_78256_a(displayName) + leftText - 1 + 6 + x, y, 10, 10, 0, 0, 1f, 1f, 0);
                        x += 8;
                        icons++;
                    }
                    // The special-texture badge shows for any non-empty custom texture, but a
                    // nonzero specialTexture alone shows it only when fewer than two badges were
                    // drawn; neither it nor the alpha badge advances x.
                    if ((p.customTexture != null && !p.customTexture.isEmpty()) || (p.specialTexture != 0 && icons < 2)) {
                        mc.field_71446_o.func_110577_a(GuiResources.specialTexture);
                        GuiHelper.drawImageQuad(fontRenderer.func_78256_a(displayName) + leftText - 1 + 6 + x, y, 10, 10, 0, 0, 1f, 1f, 0);
                    }
                    if (p.alpha) {
                        mc.field_71446_o.func_110577_a(GuiResources.alpha);
                        GuiHelper.drawImageQuad(fontRenderer.func_78256_a(displayName) + leftText - 1 + 6 + x, y, 10, 10, 0, 0, 1f, 1f, 0);
                    }
                }

                Minecraft.func_71410_x().field_71446_o.func_110577_a(GuiResources.pokeball(p.pokeball));
                GuiHelper.drawImageQuad(-3, y - 7, 32, 32, 0, 0, 1F, 1F, this.field_73735_i);

                // The frame drawn over the pokeball picks fainted first, then released (outside),
                // then normal, each in a selected variant when this slot is the selected one.
                if (slotIndex == selectedPixelmon) {
                    if (p.isFainted) mc.field_71446_o.func_110577_a(GuiResources.faintedSelected);
                    else if (p.outside) mc.field_71446_o.func_110577_a(GuiResources.releasedSelected);
                    else mc.field_71446_o.func_110577_a(GuiResources.selected);

                } else {
                    if (p.isFainted) mc.field_71446_o.func_110577_a(GuiResources.fainted);
                    else if (p.outside) mc.field_71446_o.func_110577_a(GuiResources.released);
                    else mc.field_71446_o.func_110577_a(GuiResources.normal);
                }

                GuiHelper.drawImageQuad(-3, y - 7, 32, 32, 0, 0, 1F, 1F, this.field_73735_i);

                drawPokemonSprite(p, y, mc);

                if (!p.heldItem.func_190926_b()) {
                    mc.field_71446_o.func_110577_a(GuiResources.heldItem);
                    GuiHelper.drawImageQuad(18, y + 13, 6, 6, 0, 0, 1F, 1F, this.field_73735_i);
                }

                if(!minimized && !p.isEgg) {
                    // The level and HP line sits one font height below the name; health of zero or
                    // less shows the fainted label instead of current/max HP.
                    String levelString = I18n.func_135052_a("gui.screenpokechecker.lvl") + " " + p.lvl;
                    fontRenderer.func_78276_b(levelString, leftText - 1,
                            y + 1 + fontRenderer.field_78288_b, 0xFFFFFF);
                    if (p.health <= 0)
                        fontRenderer.func_78276_b(I18n.func_135052_a("gui.creativeinv.fainted"), leftText + 1 + fontRenderer.func_78256_a(levelString),
                                y + 1 + fontRenderer.field_78288_b, 0xFFFFFF);
                    else
                        fontRenderer.func_78276_b(I18n.func_135052_a("nbt.hp.name") + " " + p.health + "/" + p.hp,
                                leftText + 2 + fontRenderer.func_78256_a(levelString), y + 1 + fontRenderer.field_78288_b, 0xFFFFFF);
                }
            } else {
                // An empty slot shows only the small available marker, and slotIndex still
                // advances so later slots keep their spacing.
                mc.field_71446_o.func_110577_a(GuiResources.available);
                GuiHelper.drawImageQuad(5, y + 1, 16, 16, 0, 0, 1F, 1F, this.field_73735_i);
            }
            slotIndex++;
        }
    }

    private void drawPokemonSprite(PixelmonData p, int y, Minecraft mc) {
        GuiHelper.bindPokemonSprite(p, mc);
        // Gen 6 sprites are drawn 3 pixels lower than the others: y - 3 instead of y - 6.
        GuiHelper.drawImageQuad(1, y - 3 - (p.isGen6Sprite() ? 0 : 3), 24, 24, 0, 0, 1F, 1F, this.field_73735_i);
    }

    public void selectNextPixelmon() {
        // This early return is what lets the loop below end: it stops only on a non-null, non-egg
        // slot, and with none in the party it would spin forever.
        if (ServerStorageDisplay.count() == 0 || ServerStorageDisplay.countNonEgg() == 0) return;
        selectedPixelmon++;
        // Selection wraps over six fixed slots, e.g. from 4 with slot 5 empty and slot 0 an egg it
        // moves 5, 0, then stops on 1.
        if (selectedPixelmon >= 6) selectedPixelmon = 0;
        PixelmonData[] party = ServerStorageDisplay.getPokemon();
        while (party[selectedPixelmon] == null || party[selectedPixelmon].isEgg) {
            selectedPixelmon++;
            if (selectedPixelmon >= 6) selectedPixelmon = 0;
        }
    }

    public void selectPreviousPixelmon() {
        if (ServerStorageDisplay.count() == 0 || ServerStorageDisplay.countNonEgg() == 0) return;
        selectedPixelmon--;
        // Mirror of selectNextPixelmon, wrapping from 0 back to 5.
        if (selectedPixelmon < 0) selectedPixelmon = 5;
        PixelmonData[] party = ServerStorageDisplay.getPokemon();
        while (party[selectedPixelmon] == null || party[selectedPixelmon].isEgg) {
            selectedPixelmon--;
            if (selectedPixelmon < 0) selectedPixelmon = 5;
        }
    }

    /**
     * Moves the selection off an empty or egg slot while not battling
     */
    public void checkSelection() {
        PixelmonData current = ServerStorageDisplay.getPokemon()[selectedPixelmon];
        // During a battle the selection is left where it is, even on an empty or egg slot; with no
        // party selectPreviousPixelmon returns without moving it.
        if ((current == null || current.isEgg) && !ClientProxy.battleManager.isBattling()) {
            this.selectPreviousPixelmon();
        }
    }

    /**
     * Can return null or an egg, since the selection is only corrected outside battle.
     */
    public PixelmonData getSelectedPokemon() {
        return ServerStorageDisplay.getPokemon()[selectedPixelmon];
    }
}
