/*
 * Tests the starter-choosing screen against the shared client in `mc`. Each test first puts a
 * starter list in `ServerStorageDisplay.starterListPacket` and shows a new `GuiChooseStarter`. It
 * then renders a frame with the mouse on a tile and reads what that frame drew: quads per texture,
 * font texts and bound textures. Finally it clicks or presses keys and checks the packets sent,
 * the shown screen and the static list. `reset` runs before and after every test so that no
 * screen, list or sent packet carries over into the next test.
 */
package com.syvarex.client.gui.starter;

import static com.syvarex.core.enums.EnumSpecies.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.client.ServerStorageDisplay;
import com.syvarex.client.gui.GuiResources;
import com.syvarex.common.entity.npcs.registry.PokemonForm;
import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.network.packetHandlers.ChooseStarter;
import com.syvarex.core.network.packetHandlers.StarterListPacket;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.*;

class GuiChooseStarterTest {
    private static Minecraft mc;

    @BeforeAll
    static void launch() throws Exception {
        mc = Main.launch();
    }

    @BeforeEach
    @AfterEach
    void reset() {
        // Showing null first calls `func_146281_b` on any screen still open, then leaves no screen
        // shown.
        mc.func_147108_a(null);
        ServerStorageDisplay.starterListPacket = null;
        Pixelmon.NETWORK.sentToServer.clear();
    }

    private GuiChooseStarter open(PokemonForm... list) {
        // The list is put in place before the screen is created and shown.
        ServerStorageDisplay.starterListPacket = new StarterListPacket(list, false);
        GuiChooseStarter screen = new GuiChooseStarter();
        // Showing the screen passes it the scaled width and height, which are the 427x240 sizes
        // the tile positions below assume.
        mc.func_147108_a(screen);
        return screen;
    }

    private static PokemonForm form(EnumSpecies species) {
        // Form 0 gives the species' plain sprite, e.g. 249.png for Lugia, while form 1 adds a
        // suffix as in 059-1.png.
        return new PokemonForm(species, 0, Gender.Male);
    }

    // On the 427x240 screen (auto GUI scale) tile (col, row) is 36 px square at (16 + 70 col, 77 + 33 row).
    private static final int ROW0 = 87;

    /**
     * Returns a point 18 px into the 36 px tile whose left edge is 16 + 70 col, i.e. its centre;
     * e.g. col(2) = 174, inside 156..192.
     */
    private static int col(int col) {
        return 34 + 70 * col;
    }

    private static long quads(ResourceLocation texture) {
        // `renderFrame` clears this list first, so the count covers only the last frame.
        return Tessellator.func_178181_a().quads.stream().filter(q -> texture.equals(q.texture)).count();
    }

    private static List<String> texts() {
        // Texts in the order the last frame drew them.
        return mc.field_71466_p.drawn.stream().map(t -> t.text).collect(Collectors.toList());
    }

    private static boolean bound(String texture) {
        // True if the texture was bound during the last frame.
        return mc.field_71446_o.bound.contains(new ResourceLocation(texture));
    }

    @Test
    void clickingAHoveredStarterSendsItsIndexClosesTheScreenAndClearsTheList() throws IOException {
        // Index 1 is null, so tiles keep list positions: Lugia sits at index 2, under col(2).
        GuiChooseStarter screen = open(form(Arcanine), null, form(Lugia), form(Kyogre));
        mc.renderFrame(col(2), ROW0, 0F);

        assertEquals(1, quads(GuiResources.starterBackground));
        // Besides the three trademark lines, only the hovered tile gets a label.
        assertEquals(Arrays.asList("gui.starter.trademark4", "gui.starter.trademark5", "gui.starter.trademark6", "Gen #2: Lugia"), texts());
        assertEquals(1, quads(GuiResources.starterButtonHover));
        // Three non-null entries give one hovered and two plain buttons; the null entry gets none.
        assertEquals(2, quads(GuiResources.starterButton));
        assertTrue(bound("pixelmon:textures/sprites/pokemon/249.png"));

        // Clicking the hovered tile sends its list index 2, counting the null, not 1.
        screen.handleClick(col(2), ROW0, 0);
        assertEquals(1, Pixelmon.NETWORK.sentToServer.size());
        assertEquals(2, ((ChooseStarter) Pixelmon.NETWORK.sentToServer.get(0)).starterIndex);
        // Choosing closes the screen and drops the static list.
        assertNull(mc.currentScreen);
        assertNull(ServerStorageDisplay.starterListPacket);
    }

    @Test
    void theIndexSentIsThatOfTheClickedFormOfASpecies() throws IOException {
        // Two forms of one species: the click must send index 2, the form-1 entry, not the first
        // Arcanine.
        GuiChooseStarter screen = open(form(Arcanine), form(Electrode), new PokemonForm(Arcanine, 1, Gender.Male));
        mc.renderFrame(col(2), ROW0, 0F);
        assertTrue(bound("pixelmon:textures/sprites/pokemon/059-1.png"));

        screen.handleClick(col(2), ROW0, 0);
        assertEquals(2, ((ChooseStarter) Pixelmon.NETWORK.sentToServer.get(0)).starterIndex);
    }

    @Test
    void nullEntriesLeaveAnEmptyGapAndAtMostThirtyAreShown() throws IOException {
        // 32 entries with a gap at index 1 and Kyogre at index 30. At most 30 are shown, so
        // indices 0..29 minus the gap give 29 buttons and Kyogre is left out.
        PokemonForm[] list = new PokemonForm[32];
        Arrays.fill(list, form(Electrode));
        list[1] = null;
        list[30] = form(Kyogre);
        GuiChooseStarter screen = open(list);
        mc.renderFrame(col(1), ROW0, 0F);

        assertEquals(29, quads(GuiResources.starterButton));
        // The mouse is over the gap, so no tile is hovered.
        assertEquals(0, quads(GuiResources.starterButtonHover));
        assertFalse(bound("pixelmon:textures/sprites/pokemon/382.png"), "the 31st entry is not shown");
        // Only the three trademark lines are drawn.
        assertEquals(3, texts().size(), "no label over the gap");

        // A click on the gap sends nothing, keeps the screen and leaves the same list array in
        // place.
        screen.handleClick(col(1), ROW0, 0);
        assertTrue(Pixelmon.NETWORK.sentToServer.isEmpty());
        assertSame(screen, mc.currentScreen);
        assertSame(list, ServerStorageDisplay.starterListPacket.pokemonList);
    }

    @Test
    void withoutAListTheScreenDrawsNoTilesAndAClickSendsNothing() throws IOException {
        GuiChooseStarter screen = open(form(Arcanine));
        mc.renderFrame(col(0), ROW0, 0F);
        // The list is removed after the screen opened; the test expects the next frame to draw no
        // tiles.
        ServerStorageDisplay.starterListPacket = null;
        mc.renderFrame(col(0), ROW0, 0F);
        assertEquals(Arrays.asList("gui.starter.trademark4", "gui.starter.trademark5", "gui.starter.trademark6"), texts());
        assertEquals(0, quads(GuiResources.starterButton) + quads(GuiResources.starterButtonHover));

        screen.handleClick(col(0), ROW0, 0);
        assertTrue(Pixelmon.NETWORK.sentToServer.isEmpty());
    }

    @Test
    void everyKeyIsSwallowedEscapeToo() throws IOException {
        GuiChooseStarter screen = open(form(Arcanine));
        // Key code 18 is E and code 1 is Escape in LWJGL's key codes; neither closes the screen.
        screen.handleKey('e', 18);
        screen.handleKey((char) 0, 1);
        assertSame(screen, mc.currentScreen);
    }
}
