/*
 * Drives the Pokedex home and info screens in a launched client, sending clicks, key codes, typed
 * characters and wheel turns straight to the current screen. It checks the text, sprite quads,
 * textures, sounds and spawn-info requests each frame produces. reset clears the open screen, the
 * client's Pokedex, the info screen's static spawn text and the recorded packets, all shared
 * between tests. Key codes are LWJGL's: 1 is Escape, 203 Left, 205 Right, 14 Backspace.
 */
package com.syvarex.client.gui.pokedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvarex.common.pokedex.Pokedex;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.network.packetHandlers.RequestSpawnInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

class GuiPokedexTest {
    private static final String SPRITES = "pixelmon:textures/sprites/pokemon/";
    private static Minecraft mc;

    @BeforeAll
    static void launch() throws Exception {
        mc = Main.launch();
    }

    @BeforeEach
    void reset() {
        mc.func_147108_a(null);
        ClientPokedexManager.pokedex = new Pokedex();
        GuiPokedexInfo.serverBiomes = null;
        GuiPokedexInfo.serverTimes = null;
        Pixelmon.NETWORK.sentToServer.clear();
    }

    @Test
    void homeShowsPageCountersSpritesAndNumbers() {
        seen(249, true);
        seen(250, false);
        seen(59, true);
        mc.func_147108_a(new GuiPokedexHome(249));
        // The home list shows 30 numbers a page, so 249 falls on page (249 - 1) / 30 + 1 = 9.
        List<String> texts = frame(0, 0);
        assertTrue(texts.contains("Page #9 (241-270)"), texts.toString());
        assertTrue(drawn("002", 16413256) && drawn("003", 16413256), texts.toString());
        Tessellator.Quad lugia = sprite("249");
        assertEquals(76, lugia.x0);
        assertEquals(34.5, lugia.y0);
        // Lugia is caught and drawn at full colour; Ho-Oh, only seen, has its red channel at 0.4.
        assertEquals(1F, lugia.color[0]);
        assertEquals(0.4F, sprite("250").color[0]);
        // A slot with nothing seen writes its number, as 241 does, while Lugia's slot shows its
        // sprite instead.
        assertTrue(texts.contains("241") && !texts.contains("249"), texts.toString());
    }

    @Test
    void hoverLabelAndClickOpenTheInfoScreenAndEscapeReturnsToItsPage() throws Exception {
        seen(59, true);
        mc.func_147108_a(new GuiPokedexHome(59));
        frame(0, 0);
        // A click away from any sprite leaves the home screen open.
        click(0, 0);
        assertTrue(mc.currentScreen instanceof GuiPokedexHome);
        // With the mouse at 300, 170, over Arcanine's slot on page 2, the frame draws its label.
        frame(300, 170);
        FontRenderer.Text label = text("No. 059 Arcanine");
        assertEquals(264, label.x);
        assertEquals(154, label.y);
        click(300, 170);
        assertTrue(mc.currentScreen instanceof GuiPokedexInfo);
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 059"));
        // Escape from the info screen returns to the home page holding that species, page 2 for
        // 59.
        key(1);
        assertTrue(mc.currentScreen instanceof GuiPokedexHome);
        assertTrue(frame(0, 0).contains("Page #2 (31-60)"));
    }

    @Test
    void typingSearchesNamesFromPage1AndClearingEndsTheSearch() throws Exception {
        seen(59, false);
        mc.func_147108_a(new GuiPokedexHome(59));
        // Case is ignored, so ARC finds Arcanine and Arceus; the results start on page 1 though
        // the screen opened on page 2.
        type("ARC");
        List<String> texts = frame(0, 0);
        assertTrue(texts.contains("Page #1 (1-2)"), texts.toString());
        // Arcanine, seen, is the first result at x 8; Arceus, unseen, shows its number.
        assertEquals(8, sprite("059").x0);
        assertTrue(texts.contains("493"), texts.toString());
        type("x");
        // No name contains ARCx, so the page reads 0-0.
        assertTrue(frame(0, 0).contains("Page #1 (0-0)"));
        // Four backspaces empty the field, ending the search and showing the full list from page
        // 1.
        for (int i = 0; i < 4; i++) {
            mc.currentScreen.handleKey('\b', 14);
        }
        assertTrue(frame(0, 0).contains("Page #1 (1-30)"));
    }

    @Test
    void escapeOnlyUnfocusesTheSearchField() throws Exception {
        seen(59, false);
        GuiScreen home = new GuiPokedexHome();
        mc.func_147108_a(home);
        // The field starts focused, so the first Escape only removes the focus.
        key(1);
        assertSame(home, mc.currentScreen);
        type("x");
        // Unfocused, the field ignores typing.
        assertFalse(frame(0, 0).contains("x"));
        key(1);
        // With nothing focused, Escape closes the screen.
        assertNull(mc.currentScreen);
    }

    @Test
    void pageKeysAndWheelWrapAround() throws Exception {
        seen(59, false);
        mc.func_147108_a(new GuiPokedexHome());
        // Escape takes the focus from the search field before the arrows are pressed.
        key(1);
        key(203);
        List<String> texts = frame(0, 0);
        // The list runs to 905, 30 a page, so Left from page 1 wraps to page 31, holding 901 to
        // 905.
        assertTrue(texts.contains("Page #31 (901-905)"), texts.toString());
        assertTrue(texts.contains("905") && !texts.contains("906"), texts.toString());
        key(205);
        assertTrue(frame(0, 0).contains("Page #1 (1-30)"));
        // A negative delta turns forward a page and a positive one back: -120 goes from 1 to 2,
        // then two +120 go to 1 and wrap to 31.
        wheel(-120);
        assertTrue(frame(0, 0).contains("Page #2 (31-60)"));
        wheel(120);
        wheel(120);
        assertTrue(frame(0, 0).contains("Page #31 (901-905)"));
    }

    @Test
    void pagingASearchWithoutResultsStaysOnPage1() throws Exception {
        seen(59, false);
        mc.func_147108_a(new GuiPokedexHome());
        type("zz");
        key(1);
        key(203);
        wheel(120);
        List<String> texts = frame(0, 0);
        // With no results the page stays 1, whatever paging is tried.
        assertTrue(texts.contains("Page #1 (0-0)"), texts.toString());
    }

    @Test
    void infoShowsTheSpeciesRequestsSpawnInfoAndPlaysTheCryOnce() {
        seen(249, false);
        mc.func_147108_a(new GuiPokedexInfo(EnumSpecies.Lugia));
        // Opening the screen sends exactly one spawn request, for Lugia's 249.
        assertEquals(1, Pixelmon.NETWORK.sentToServer.size());
        assertEquals(249, lastRequest());
        List<String> texts = frame(0, 0);
        for (String s : new String[] {"gui.pokedex.infotitle 249", "Lugia", "Generation 2", "pixelmon.lugia.description"}) {
            assertTrue(texts.contains(s), s + " in " + texts);
        }
        assertFalse(texts.contains("\u2605"));
        // Until the server answers, both the times and the biomes read Undiscovered.
        assertEquals(2, texts.stream().filter("Undiscovered"::equals).count());
        List<Tessellator.Quad> badges = quads("pixelmon:textures/gui/pokedex/types/");
        // Badges follow the species' type order, Psychic then Flying, 49 apart.
        assertEquals("pixelmon:textures/gui/pokedex/types/psychic.png", badges.get(0).texture.toString());
        assertEquals("pixelmon:textures/gui/pokedex/types/flying.png", badges.get(1).texture.toString());
        assertEquals(49, badges.get(1).x0 - badges.get(0).x0);
        assertEquals(1, mc.soundHandler.played.size());
        assertEquals("pixelmon:pixelmon.mob.lugia", mc.soundHandler.played.get(0).getSoundEvent().toString());
        // Setting the static fields as a reply would makes the next frame show them.
        GuiPokedexInfo.serverTimes = "Dawn";
        GuiPokedexInfo.serverBiomes = "Ocean";
        texts = frame(0, 0);
        assertTrue(texts.contains("Dawn") && texts.contains("Ocean") && !texts.contains("Undiscovered"));
        // The cry is not played again on the second frame.
        assertTrue(mc.soundHandler.played.isEmpty());
    }

    @Test
    void clickOnTheShinyPreviewTogglesIt() throws Exception {
        seen(59, true);
        mc.func_147108_a(new GuiPokedexInfo(EnumSpecies.Arcanine));
        frame(10, 10);
        click(10, 10);
        // With the mouse at 340, 70 the toggle's Off label is drawn in 0xFCAB47.
        assertTrue(frame(340, 70).contains("Off"));
        assertEquals(0xFCAB47, text("Off").color);
        click(340, 70);
        List<String> texts = frame(0, 0);
        // Once on, the label reads On, the star is drawn and Arcanine's shiny texture is bound.
        assertTrue(texts.contains("On") && texts.contains("\u2605"), texts.toString());
        assertTrue(mc.field_71446_o.bound.stream().anyMatch(r -> r.toString().equals("pixelmon:textures/shinypokemon/arcanine.png")));
    }

    @Test
    void keysStepOverMissingNumbersWrapAndDropTheOldSpawnInfo() throws Exception {
        for (EnumSpecies species : EnumSpecies.values()) {
            seen(species.getNationalPokedexInteger(), false);
        }
        mc.func_147108_a(new GuiPokedexInfo(EnumSpecies.Kleavor));
        GuiPokedexInfo.serverTimes = "Night";
        // Right from 900, the highest species, wraps to the lowest, 59, passing numbers no species
        // holds.
        key(205);
        List<String> texts = frame(0, 0);
        assertTrue(texts.contains("gui.pokedex.infotitle 059"), texts.toString());
        // The Night set for Kleavor is gone: moving on clears the spawn text until an answer for
        // the new species comes.
        assertEquals(2, texts.stream().filter("Undiscovered"::equals).count());
        key(203);
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 900"));
        key(203);
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 781"));
        // The latest request is for 781, the species now shown.
        assertEquals(781, lastRequest());
        key(1);
        // Escape opens home on the page holding 781: (781 - 1) / 30 + 1 = 27.
        assertTrue(frame(0, 0).contains("Page #27 (781-810)"));
    }

    @Test
    void openingAnUnseenSpeciesWalksOnToTheNextSeenOneOrBackToItself() {
        seen(249, false);
        // Arcanine is unseen, so the screen moves on to the next seen number, 249, and requests
        // its spawn info.
        mc.func_147108_a(new GuiPokedexInfo(EnumSpecies.Arcanine));
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 249"));
        assertEquals(249, lastRequest());
        ClientPokedexManager.pokedex = new Pokedex();
        seen(59, false);
        // Nothing after 900 is seen, so the walk wraps to 59.
        mc.func_147108_a(new GuiPokedexInfo(EnumSpecies.Kleavor));
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 059"));
        assertEquals(59, lastRequest());
        ClientPokedexManager.pokedex = new Pokedex();
        // With nothing seen, the walk must end within the timeout and settle back on the species
        // it opened with.
        mc.func_147108_a(assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new GuiPokedexInfo(EnumSpecies.Arcanine)));
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 059"));
    }

    @Test
    void escapeFromASearchedSpeciesReturnsToTheSearch() throws Exception {
        seen(59, false);
        mc.func_147108_a(new GuiPokedexHome());
        type("arc");
        // The first result, Arcanine, lies under 30, 50; a frame with the mouse there comes before
        // the click.
        frame(30, 50);
        click(30, 50);
        assertTrue(frame(0, 0).contains("gui.pokedex.infotitle 059"));
        key(1);
        List<String> texts = frame(0, 0);
        assertTrue(texts.contains("arc") && texts.contains("Page #1 (1-2)"), texts.toString());
    }

    /**
     * caught true marks the number caught, false only seen.
     */
    private static void seen(int dex, boolean caught) {
        ClientPokedexManager.pokedex.set(dex, caught);
    }

    /**
     * Renders one frame with the mouse at the given point and returns every string drawn, in draw
     * order.
     */
    private static List<String> frame(int mouseX, int mouseY) {
        mc.renderFrame(mouseX, mouseY, 0F);
        return mc.field_71466_p.drawn.stream().map(t -> t.text).collect(Collectors.toList());
    }

    private static FontRenderer.Text text(String s) {
        // get() throws when the string was not drawn, failing the test.
        return mc.field_71466_p.drawn.stream().filter(t -> t.text.equals(s)).findFirst().get();
    }

    private static boolean drawn(String s, int color) {
        return mc.field_71466_p.drawn.stream().anyMatch(t -> t.text.equals(s) && t.color == color);
    }

    private static List<Tessellator.Quad> quads(String prefix) {
        return Tessellator.func_178181_a().quads.stream()
                .filter(q -> q.texture.toString().startsWith(prefix)).collect(Collectors.toList());
    }

    private static Tessellator.Quad sprite(String number) {
        return quads(SPRITES + number + ".png").get(0);
    }

    /**
     * The number in the most recent RequestSpawnInfo; throws if nothing was sent.
     */
    private static int lastRequest() {
        List<?> sent = Pixelmon.NETWORK.sentToServer;
        return ((RequestSpawnInfo) sent.get(sent.size() - 1)).dexNumber;
    }

    /**
     * Button 0 is the left button.
     */
    private static void click(int x, int y) throws Exception {
        mc.currentScreen.handleClick(x, y, 0);
    }

    private static void key(int keyCode) throws Exception {
        // A key press with no typed character.
        mc.currentScreen.handleKey('\0', keyCode);
    }

    /**
     * Each character is sent with key code 0.
     */
    private static void type(String s) throws Exception {
        for (char c : s.toCharArray()) {
            mc.currentScreen.handleKey(c, 0);
        }
    }

    /**
     * Mouse keeps the wheel delta in a private static field, so it is set by reflection before
     * func_146274_d runs and reset to 0 in finally, leaving no turn for later input.
     */
    private static void wheel(int delta) throws Exception {
        Field dWheel = Mouse.class.getDeclaredField("event_dwheel");
        dWheel.setAccessible(true);
        dWheel.setInt(null, delta);
        try {
            mc.currentScreen.func_146274_d();
        } finally {
            dWheel.setInt(null, 0);
        }
    }
}
