/*
 * Shows one species' info page: a spinning model, its name, dex number, generation and type
 * badges, a description, and biome and spawn-time text. The constructor picks the species, moving
 * forward to a seen one if needed, and asks the server for spawn info. The reply text is read each
 * frame from the two static strings, which show the loading text while null and are cleared when
 * the screen closes. Each frame the draw pass also records whether the mouse is over the shiny
 * toggle, and the next click flips shinyOn from that flag. Arrow and WASD keys open a new page for
 * the neighbouring species, keeping shinyOn, and Escape returns to the home screen.
 */
package com.syvarex.client.gui.pokedex;

import com.syvarex.client.SoundHelper;
import com.syvarex.client.gui.GuiHelper;
import com.syvarex.client.gui.GuiResources;
import com.syvarex.client.render.RenderPixelmon;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.common.gui.ContainerEmpty;
import com.syvarex.common.pokedex.Pokedex;
import com.syvarex.common.pokedex.PokedexEntry;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.enums.EnumType;
import com.syvarex.core.network.packetHandlers.RequestSpawnInfo;
import com.syvarex.core.util.PixelSounds;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.translation.I18n;
import org.lwjgl.input.Keyboard;

public class GuiPokedexInfo extends GuiContainer {
    private EnumSpecies pokemon;
    private final String loadingText;
    private String prevSearchText;
    /**
     * Static, so one value is shared by every instance; the draw pass reads it each frame, shows
     * loadingText while it is null, and closing the screen sets it back to null.
     */
    public static String serverBiomes;
    public static String serverTimes;

    /**
     * Accumulated spin angle in degrees, grown by 1.5 times partialTicks on each draw, so the
     * model keeps turning for the life of this screen.
     */
    private float spinCount = 0.0f;
    private float spinSpeed = 0.8f;
    /**
     * Guards the species sound so it plays at most once per screen instance, not once per frame.
     */
    private boolean playedSound = false;
    /**
     * Rewritten by the hit test on every draw and read by the click handler, so a click acts on
     * the hover state of the last drawn frame.
     */
    private boolean hoveringShinyOn = false;

    /**
     * Carried into the next page when the arrow or WASD keys switch species.
     */
    public boolean shinyOn = false;

    /**
     * Opens with the shiny preview off.
     */
    public GuiPokedexInfo(EnumSpecies pokemon) {
        this(pokemon, false);
    }

    public GuiPokedexInfo(EnumSpecies pokemon, boolean shinyOn) {
        super(new ContainerEmpty());
        this.pokemon = pokemon;
        this.loadingText = "Undiscovered";
        this.shinyOn = shinyOn;
        int dex = pokemon.getNationalPokedexInteger();
        // Spawn info is requested only for a seen species. Otherwise the dex number walks forward,
        // wrapping 905 back to 1, until a seen species is reached, and that species is shown
        // instead. With no species seen, the walk ends back at this species, which is shown.
        if (ClientPokedexManager.pokedex.hasSeen(dex)) {
            Pixelmon.NETWORK.sendToServer(new RequestSpawnInfo(pokemon.getNationalPokedexInteger()));
        } else {
            int startDex = dex;
            while (!ClientPokedexManager.pokedex.hasSeen(dex)) {
                if (++dex > 905) dex = 1;
                Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDexUnsafe(dex);

                // Each present species passed on the way becomes this.pokemon and gets a spawn
                // request, so the page ends up on the species where the loop stops.
                if (pokemonOpt.isPresent()) {
                    this.pokemon = pokemonOpt.get();
                    Pixelmon.NETWORK.sendToServer(new RequestSpawnInfo(this.pokemon.getNationalPokedexInteger()));
                }
                if (dex == startDex) break;
            }
        }
    }

    @Override
    public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.field_71446_o.func_110577_a(GuiResources.pokedexInfoBackground);
        GuiHelper.drawImageQuad(0, 0, this.field_146294_l, this.field_146295_m, 0, 0, 1, 1, this.field_73735_i);

        // Draw pokemon object
        PokedexEntry entry = ClientPokedexManager.pokedex.getEntry(pokemon.getNationalPokedexInteger());
        // True when the species is seen or field_75098_d is set, and only if the entry is not
        // empty; it gates the shiny setting, the sound and the description.
        boolean hasSeenPokemon = (ClientPokedexManager.pokedex.hasSeen(entry.natPokedexNum) || field_146297_k.field_71439_g.field_71075_bZ.field_75098_d) && !Pokedex.isEntryEmpty(entry.natPokedexNum);
        EntityPixelmon ep;

        // Draw the Entity
        if ((ep = entry.getRenderTarget(field_146297_k.field_71441_e)) != null) {
            if (ep.getModel() != null) {
                // An unseen species keeps the shiny state its render target already has; the
                // toggle applies only to seen ones.
                if (hasSeenPokemon) ep.setShiny(shinyOn);
                this.drawEntityToScreen(toInt(this.field_146294_l / 1.76), toInt((this.field_146295_m - (this.field_146295_m / 2.96))), toInt(this.field_146294_l / 2.9), this.field_146294_l / 4, ep, partialTicks, true);
            }
        }

        // Play Entity's sound
        if (hasSeenPokemon && !playedSound) {
            Optional<SoundEvent> pokemonSoundOpt = PixelSounds.getSoundFor(ep);

            if (pokemonSoundOpt.isPresent()) {
                SoundHelper.playSound(pokemonSoundOpt.get());
            }

            // Set even when no sound is found, so the lookup runs only on the first qualifying
            // frame.
            playedSound = true;
        }

        int xPos = this.field_146294_l / 18;
        int yPos = this.field_146295_m / 12;
        int textGap = 15;

        // Pokemon Name, National Dex Number
        GlStateManager.func_179094_E();
        {
            // The %03d pads the number to three digits, so dex 25 shows as 025.
            String title = I18n.func_74838_a("gui.pokedex.infotitle") + String.format(" %03d", pokemon.getNationalPokedexInteger());

            float textScale = 1.5F;
            int textHeight = (field_146289_q.field_78288_b * 2) + 15;
            int textHeightY = toInt(textHeight * textScale);

            // Shrinks the scale in 0.05 steps until the scaled height fits. For a textHeight of 33
            // against a threshold of 34.1, the scale falls from 1.5 to about 1.05, where 33 * 1.05
            // truncates to 34. textGap becomes a third of the final height, and stays 15 if no
            // shrink is needed.
            while (textHeightY > (Minecraft.func_71410_x().field_71440_d / (21.1))) {
                textScale -= 0.05F;
                textHeightY = toInt(textHeight * textScale);
                textGap = textHeightY / 3;
            }

            int textWidthX = toInt(field_146289_q.func_78256_a(title) * textScale);

            // A second shrink pass for width; it leaves textGap alone, so line spacing comes only
            // from the height pass.
            while (textWidthX > (Minecraft.func_71410_x().field_71443_c / (8.2))) {
                textScale -= 0.05F;
                textWidthX = toInt(field_146289_q.func_78256_a(title) * textScale);
            }

            // Coordinates below are divided by textScale because the scale also applies to
            // positions: xPos 40 at scale 1.25 is passed as 32 and lands back at 40.
            GlStateManager.func_179152_a(textScale, textScale, textScale);
            field_146289_q.func_78276_b(title, toInt(xPos / textScale), toInt(yPos / textScale), 0x363636);

            field_146289_q.func_78276_b(pokemon.name, toInt(xPos / textScale), toInt((yPos + textGap) / textScale), 0x363636);
            if (ep != null && ep.isShiny()) {
                // The star's x adds the unscaled name width in scaled space, plus 3, so it sits
                // just after the drawn name.
                field_146289_q.func_78276_b("\u2605", toInt(xPos / textScale + (field_146289_q.func_78256_a(pokemon.name))) + 3, toInt((yPos + textGap) / textScale), 0xFFF5E1);
            }
            field_146289_q.func_78276_b("Generation " + EntityPixelmon.getGenerationFrom(pokemon), toInt(xPos / textScale), toInt((yPos + (textGap * 2.8)) / textScale), 0x363636);

            // Spawn Times
            field_146289_q.func_78276_b("Spawn Times", toInt((this.field_146294_l / 1.265) / textScale), toInt(yPos / textScale), 0x363636);

            int textWidth = toInt((this.field_146294_l / 6.8));
            // Wraps the spawn-time text at textWidth, with the same scaled positioning as the
            // heading above it.
            field_146289_q.func_78279_b((serverTimes != null ? serverTimes : loadingText), toInt((this.field_146294_l / 1.265) / textScale), toInt((yPos + (textGap * 1.6)) / textScale), textWidth, 0x363636);

            // Pokemon Entity Shiny Modifier
            int shinyYPos = yPos + toInt((this.field_146295_m / 6.6));
            field_146289_q.func_78276_b("Shiny Preview", toInt((this.field_146294_l / 1.265) / textScale), toInt(shinyYPos / textScale), 0x363636);

            // The hit box pads the text by half of bubble on each side. Its width is always
            // measured from "Off", even while "On" is shown.
            int bubble = toInt(20 * textScale);
            int shinyStatusX = toInt(this.field_146294_l / 1.265) - (bubble / 2);
            int shinyStatusY = toInt(shinyYPos + (textGap * 1.6)) - (bubble / 2);
            int shinyStatusWidth = shinyStatusX + toInt(field_146289_q.func_78256_a("Off") * textScale) + (bubble);
            int shinyStatusHeight = shinyStatusY + toInt(field_146289_q.field_78288_b * textScale) + (bubble);

            // Inclusive bounds test; the result is stored for the click handler as well as
            // choosing the text colour.
            if (mouseX >= shinyStatusX && mouseY >= shinyStatusY && mouseX <= shinyStatusWidth && mouseY <= shinyStatusHeight) {
                hoveringShinyOn = true;
                field_146289_q.func_78276_b(shinyOn ? "On" : "Off", toInt((this.field_146294_l / 1.265) / textScale), toInt((shinyYPos + (textGap * 1.6)) / textScale), 0xFCAB47);
            } else {
                hoveringShinyOn = false;
                field_146289_q.func_78276_b(shinyOn ? "On" : "Off", toInt((this.field_146294_l / 1.265) / textScale), toInt((shinyYPos + (textGap * 1.6)) / textScale), shinyOn ? 0x79FF54 : 0xFF6854);
            }

            GlStateManager.func_179124_c(1, 1, 1);
        }
        GlStateManager.func_179121_F();

        // Type Images
        int typeWidth = 44;
        int typeHeight = 15;
        int gap = 5;
        int count = 1;
        // Null or unmapped types are skipped without advancing count, which keeps the drawn badges
        // contiguous. Without a render target no badge is drawn.
        for (EnumType type : ep != null ? ep.type : Collections.<EnumType>emptyList()) {
            if (type == null) {
                continue;
            }

            ResourceLocation typeTexture = typeToImage(type);

            if (typeTexture == null || type == null) {
                continue;
            }

            field_146297_k.field_71446_o.func_110577_a(typeTexture);
            // Badges sit side by side from xPos - 4: count 1 gives xPos - 4, and count 2 gives
            // xPos - 4 + 44 + 5, that is xPos + 45.
            int typeX = xPos - 4 - typeWidth + (typeWidth * count);
            if (count > 1) {
                typeX += gap * (count - 1);
            }
            // Badge row is placed at 3.7 text gaps below yPos, under the generation line.
            GuiHelper.drawImageQuad(typeX, toInt(yPos + (textGap * 3.7)), typeWidth, typeHeight, 0, 0, 1, 1, this.field_73735_i);
            count++;
        }

        // Description
        GlStateManager.func_179094_E();
        {
            String langString = null;
            // A seen species uses its lower-cased entry name as the translation key part; an
            // unseen one gets text only when its name is the dash placeholder, and otherwise falls
            // back to loadingText.
            if (hasSeenPokemon) {
                langString = entry.name.toLowerCase();
            } else {
                if (pokemon.name.equals("———")) {
                    langString = "unimplemented";
                }
            }

            if (langString != null)
                langString = I18n.func_74838_a("pixelmon." + langString + ".description");
            else
                langString = loadingText;

            float textScale = 1.5f;
            int textXPos = this.field_146294_l / 24;
            // The wrap width is two fifths of field_146294_l divided by the scale, so after
            // scaling the text still spans that fifth-based width. The division is integer: 854 /
            // 5 * 2 gives 340.
            int textWidth = toInt((this.field_146294_l / 5 * 2) / textScale);
            int textHeight = toInt(field_146289_q.func_78267_b(langString, textWidth) * textScale);

            // Shrinks in 0.1 steps until the wrapped height, scaled, fits under field_146295_m /
            // 6.1. Each pass rewraps at the wider unscaled width, so fewer lines are needed.
            while (textHeight > this.field_146295_m / (6.1)) {
                textScale -= 0.1F;
                textWidth = toInt((this.field_146294_l / 5 * 2) / textScale);
                textHeight = toInt(field_146289_q.func_78267_b(langString, textWidth) * textScale);
            }

            if (langString != null) {
                GlStateManager.func_179152_a(textScale, textScale, textScale);
                field_146289_q.func_78276_b("About", toInt(textXPos / textScale), toInt((((this.field_146295_m / 4) * 2.98)) / textScale), 0x363636);
                field_146289_q.func_78279_b(langString, toInt(textXPos / textScale), toInt(((this.field_146295_m / 5) * 4) / textScale), textWidth, 0x363636);
            }
        }
        GlStateManager.func_179121_F();

        // Biomes
        GlStateManager.func_179094_E();
        {
            float textScale = 1.5f;
            int textWidth = toInt(((this.field_146294_l / 5) * 2) / textScale);
            // Same fitting as the description, applied to the biome text or the loading text,
            // placed at 2.25 quarters of field_146294_l.
            int textHeight = toInt(field_146289_q.func_78267_b((serverBiomes != null ? serverBiomes : loadingText), textWidth) * textScale);

            while (textHeight > this.field_146295_m / (6.1)) {
                textScale -= 0.1F;
                textWidth = toInt((this.field_146294_l / 5 * 2) / textScale);
                textHeight = toInt(field_146289_q.func_78267_b((serverBiomes != null ? serverBiomes : loadingText), textWidth) * textScale);
            }

            GlStateManager.func_179152_a(textScale, textScale, textScale);
            field_146289_q.func_78276_b("Biomes", toInt(((this.field_146294_l / 4) * 2.25) / textScale), toInt((((this.field_146295_m / 4) * 2.98)) / textScale), 0x363636);
            field_146289_q.func_78279_b((serverBiomes != null ? serverBiomes : loadingText), toInt(((this.field_146294_l / 4) * 2.25) / textScale), toInt(((this.field_146295_m / 5) * 4) / textScale), textWidth, 0x363636);
        }
        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Uses the hover flag from the last draw, then passes the click on to the container.
        if (hoveringShinyOn) shinyOn = !shinyOn;
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_146281_b() {
        // Reset so the next page shows the loading text until its own spawn reply arrives.
        serverBiomes = null;
        serverTimes = null;
        super.func_146281_b();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            GuiPokedexHome pokedexHome;
            // A page opened from a search returns to that search; otherwise the home screen is
            // opened at this species' number.
            if (prevSearchText != null) {
                pokedexHome = new GuiPokedexHome(prevSearchText);
            } else {
                pokedexHome = new GuiPokedexHome(pokemon.getNationalPokedexInteger());
            }

            Minecraft.func_71410_x().func_147108_a(pokedexHome);
            return;
        }

        if (Arrays.asList(203, 205, 208, 200, 17, 32, 30, 31).contains(keyCode)) {
            // 203 = Left
            // 205 = Right
            // 208 = Down
            // 200 = Up
            // 17 = W
            // 32 = D
            // 30 = A
            // 31 = S
            int amount = 1;
            // Left, Down, A and S step backwards; the other four step forwards.
            if (Arrays.asList(203, 208, 30, 31).contains(keyCode)) {
                amount = -1;
            }

            int dex = pokemon.getNationalPokedexInteger();

            // Wraps past either end: 905 plus one becomes 1, and 1 minus one becomes 905.
            if (dex + amount > 905) {
                dex = 1;
            } else if (dex + amount < 1) {
                dex = 905;
            } else {
                dex += amount;
            }

            Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDexUnsafe(dex);

            // Keeps stepping in the same direction, with the same wrapping, past numbers that have
            // no species.
            while (!pokemonOpt.isPresent()) {
                if (dex + amount > 905) {
                    dex = 1;
                } else if (dex + amount < 1) {
                    dex = 905;
                } else {
                    dex += amount;
                }
                pokemonOpt = EnumSpecies.getFromDexUnsafe(dex);
            }

            // The new page's constructor may move on again to a seen species.
            Minecraft.func_71410_x().func_147108_a(new GuiPokedexInfo(EnumSpecies.getFromDexUnsafe(dex).get(), shinyOn));
        }
    }

    /**
     * Draws e at (x, y) at depth 400, scaled from l, and optionally spinning; only l, not w,
     * affects the size. Every state change made here is undone before the final pop.
     */
    public void drawEntityToScreen(int x, int y, int w, int l, EntityPixelmon e, float pt, boolean spin) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179142_g();
        GlStateManager.func_179126_j();
        GlStateManager.func_179109_b(x, y, 400.0F);
        // Species without a listed width use 0.8.
        float width = getCorrectedWidth(e.getSpecies()).orElse(0.8f);
        float eHeight = l / 1.4F / 4f;
        float eWidth = l / width / 4f;
        // The larger of the two terms wins. With l = 200, eHeight is about 35.7 and the default
        // width gives eWidth 62.5, so the scale is 62.5; Wailord's 2.5 gives eWidth 20, so eHeight
        // wins.
        float scalar = Math.max(eHeight, eWidth);
        if (e.getSpecies() == EnumSpecies.Electrode) {
            // Electrode alone is shifted by one scale unit before scaling.
            GlStateManager.func_179109_b(0.0F, -1 * scalar, 0.0F);
        }
        GlStateManager.func_179152_a(scalar, scalar, scalar);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 0.0F);
        if (spin) {
            // The angle keeps growing across frames because spinCount is a field, not a local.
            GlStateManager.func_179114_b(spinCount += 1.5f * pt, 0, 1, 0);
        }
        RenderHelper.func_74519_b();

        try {
            RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
            Render<EntityPixelmon> entityClassRenderObject = renderManager.func_78715_a(EntityPixelmon.class);
            RenderPixelmon rp = (RenderPixelmon) entityClassRenderObject;
            rp.renderPixelmon(e, 0, e.func_70033_W(), 0, 0.0f, pt, true);
            renderManager.field_78735_i = 180.0F;
        } catch (Exception exception) {
        }

        RenderHelper.func_74518_a();
        GlStateManager.func_179097_i();
        GlStateManager.func_179119_h();
        GlStateManager.func_179121_F();
    }

    /**
     * Returns a width factor for the listed species and empty for all others. A larger factor
     * gives a smaller eWidth in drawEntityToScreen, so it can only lower the drawn scale, down to
     * the height term.
     */
    public Optional<Float> getCorrectedWidth(EnumSpecies species) {
        Float width = null;
        if (Arrays.asList(EnumSpecies.Lugia, EnumSpecies.Flygon, EnumSpecies.Rayquaza, EnumSpecies.Dialga, EnumSpecies.Regigigas, EnumSpecies.Giratina, EnumSpecies.Tyrantrum).contains(species)) {
            width = 1.3f;
        } else if (Arrays.asList(EnumSpecies.Lunatone, EnumSpecies.Solrock, EnumSpecies.Tropius, EnumSpecies.Groudon, EnumSpecies.Torterra, EnumSpecies.Rhyperior, EnumSpecies.Palkia, EnumSpecies.Arceus, EnumSpecies.Chandelure, EnumSpecies.Reshiram).contains(species)) {
            width = 1f;
        } else if (species == EnumSpecies.Hooh || species == EnumSpecies.Kyogre || species == EnumSpecies.Dhelmise) {
            width = 1.4f;
        } else if (species == EnumSpecies.Wailord) {
            width = 2.5f;
        }
        return width != null ? Optional.of(width) : Optional.empty();
    }

    /**
     * Returns the badge texture for each listed type, and null for any other type, which the badge
     * loop then skips.
     */
    public static ResourceLocation typeToImage(EnumType type) {
        switch (type) {
            case Bug:
                return GuiResources.pokedexTypeBug;
            case Dark:
                return GuiResources.pokedexTypeDark;
            case Dragon:
                return GuiResources.pokedexTypeDragon;
            case Electric:
                return GuiResources.pokedexTypeElectric;
            case Fairy:
                return GuiResources.pokedexTypeFairy;
            case Fighting:
                return GuiResources.pokedexTypeFighting;
            case Fire:
                return GuiResources.pokedexTypeFire;
            case Flying:
                return GuiResources.pokedexTypeFlying;
            case Ghost:
                return GuiResources.pokedexTypeGhost;
            case Grass:
                return GuiResources.pokedexTypeGrass;
            case Ground:
                return GuiResources.pokedexTypeGround;
            case Ice:
                return GuiResources.pokedexTypeIce;
            case Normal:
                return GuiResources.pokedexTypeNormal;
            case Poison:
                return GuiResources.pokedexTypePoison;
            case Psychic:
                return GuiResources.pokedexTypePsychic;
            case Rock:
                return GuiResources.pokedexTypeRock;
            case Steel:
                return GuiResources.pokedexTypeSteel;
            case Water:
                return GuiResources.pokedexTypeWater;
            default:
                return null;
        }
    }

    /**
     * A cast that truncates toward zero, so 33.9 becomes 33 and -0.5 becomes 0.
     */
    private int toInt(double value) {
        return (int) value;
    }

    /**
     * When set, Escape returns to the home screen with this search text instead of the dex number.
     */
    public void setPrevSearchText(String search) {
        this.prevSearchText = search;
    }
}
