/*
 * Drives the party HUD overlay in a launched client and checks what each frame binds and writes.
 * The tests cover the textures and text drawn per slot, the minimized view, how next and previous
 * move the selection, and the party hiding while the camera overlay shows. Each test starts from
 * the same party in slots 0, 1, 3 and 4, with slot 3 an egg, written into the array
 * ServerStorageDisplay hands out. Each ends by emptying it and clearing the battle and camera
 * flags, because the client, the overlays and these flags are shared by all tests.
 */
package com.syvarex.client.gui.overlay;

import static com.syvarex.client.gui.GuiResources.*;
import static com.syvarex.core.enums.EnumSpecies.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.client.ServerStorageDisplay;
import com.syvarex.common.battle.status.StatusType;
import com.syvarex.common.entity.pixelmon.stats.Gender;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.network.PixelmonData;
import com.syvarex.core.proxy.ClientProxy;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.*;

class PartyOverlayTest {
    /**
     * The six slot frames; filtering the bound textures by them leaves one frame per filled slot,
     * in slot order.
     */
    private static final List<ResourceLocation> FRAMES = Arrays.asList(selected, faintedSelected, releasedSelected,
            normal, fainted, released);
    private static Minecraft mc;
    private static PartyOverlay overlay;
    /**
     * The array the overlay reads; tests write into it instead of replacing it, so the overlay
     * sees each change on the next frame.
     */
    private final PixelmonData[] party = ServerStorageDisplay.getPokemon();

    @BeforeAll
    static void launch() throws Exception {
        mc = Main.launch();
        // Looked up rather than built, so the selection carries between tests until fillParty sets
        // it again.
        overlay = (PartyOverlay) GuiPixelmonOverlay.getOverlay(OverlayType.PARTY);
    }

    @BeforeEach
    void fillParty() {
        // Cleared first so slots 2 and 5 stay empty.
        Arrays.fill(party, null);
        party[0] = mon(Arcanine, 0, 50, 120, 150);
        party[0].gender = Gender.Male;
        party[0].isShiny = true;
        party[0].heldItem = new ItemStack(new Item());
        overlay.selectNextPixelmon(); // the only choice, so the selection starts on slot 0
        party[1] = mon(Electrode, 1, 30, 0, 60);
        party[1].gender = Gender.Female;
        party[1].isFainted = true;
        party[1].status = StatusType.Paralysis;
        // The egg in slot 3 is skipped by the selection and draws its name with no level or HP.
        party[3] = mon(Lugia, 3, 1, 10, 10);
        party[3].isEgg = true;
        // Being outside, slot 4 is drawn with the released frame.
        party[4] = mon(Kyogre, 4, 70, 200, 200);
        party[4].outside = true;
        party[4].status = StatusType.Burn;
    }

    @AfterEach
    void reset() {
        Arrays.fill(party, null);
        // Two tests set these shared flags; clearing them keeps later tests from starting in a
        // battle or behind the camera.
        ClientProxy.battleManager.battling = false;
        camera().showing = false;
    }

    private static CameraOverlay camera() {
        return (CameraOverlay) GuiPixelmonOverlay.getOverlay(OverlayType.CAMERA);
    }

    private static PixelmonData mon(EnumSpecies species, int order, int lvl, int health, int hp) {
        PixelmonData p = new PixelmonData(species, order);
        p.lvl = lvl;
        p.health = health;
        p.hp = hp;
        return p;
    }

    private static List<ResourceLocation> render() {
        mc.renderFrame(0, 0, 0F);
        // The textures bound while drawing that frame, read from the client's texture manager.
        return mc.field_71446_o.bound;
    }

    private static List<String> texts() {
        return mc.field_71466_p.drawn.stream().map(t -> t.text).collect(Collectors.toList());
    }

    private static List<ResourceLocation> frames(List<ResourceLocation> bound) {
        return bound.stream().filter(FRAMES::contains).collect(Collectors.toList());
    }

    @Test
    void theHudDrawsEachSlotOfTheParty() {
        List<ResourceLocation> bound = render();

        assertTrue(bound.contains(dock));
        // Slot 2 draws no frame; slot 0 is selected, slot 1 fainted, the egg normal and slot 4
        // released.
        assertEquals(Arrays.asList(selected, fainted, normal, released), frames(bound));
        // Four balls, one per filled slot, all the default poke_ball as none was set.
        assertEquals(4, Collections.frequency(bound, pokeball("poke_ball")));
        assertEquals(2, Collections.frequency(bound, available));
        // Arcanine is shiny, so its shiny sprite is used, named by its number padded to three
        // digits: 59 gives 059.
        assertTrue(bound.contains(new ResourceLocation("pixelmon:textures/sprites/shinypokemon/059.png")));
        // Each belongs to one slot: Arcanine has the item, the shine and male, Electrode female.
        for (ResourceLocation once : Arrays.asList(heldItem, male, female, shiny)) {
            assertEquals(1, Collections.frequency(bound, once), once.toString());
        }
        // Electrode's paralysis and Kyogre's burn are both set, yet one icon is expected.
        assertEquals(1, Collections.frequency(bound, status), "no status icon on the fainted one");
        // Per slot the name comes first; a healthy slot adds level and HP, the fainted one its
        // level and a fainted label, the egg only its name. Texts are translation keys followed by
        // their values.
        assertEquals(Arrays.asList("Arcanine", "gui.screenpokechecker.lvl 50", "nbt.hp.name 120/150",
                "Electrode", "gui.screenpokechecker.lvl 30", "gui.creativeinv.fainted",
                "Lugia", "Kyogre", "gui.screenpokechecker.lvl 70", "nbt.hp.name 200/200"), texts());
        // Entry 7 is the name Kyogre, the first text of slot 4, drawn at x 28.
        assertEquals(28, mc.field_71466_p.drawn.get(7).x);
        assertEquals(154, mc.field_71466_p.drawn.get(7).y, "slot 4's row");
    }

    @Test
    void minimizedDrawsOnlyBallFrameSpriteAndHeldItem() {
        // Toggled back before any assertion, so a failure cannot leave the shared overlay
        // minimized.
        overlay.toggleMinimized();
        List<ResourceLocation> bound = render();
        overlay.toggleMinimized();
        assertTrue(texts().isEmpty());
        assertFalse(bound.contains(textbox) || bound.contains(male) || bound.contains(status));
        // Still one frame for each of the four filled slots.
        assertEquals(4, frames(bound).size());
        assertTrue(bound.contains(heldItem));

        // Back in the full view, a second frame again draws all ten texts.
        render();
        assertEquals(10, texts().size(), "toggled back");
    }

    @Test
    void nextAndPreviousSkipEmptySlotsAndEggsAndWrap() {
        // From slot 0, next passes empty slot 2 and the egg in slot 3, giving 1, 4, then wrapping
        // to 0; previous from 0 wraps to 4, then 1.
        for (int slot : new int[]{1, 4, 0}) {
            overlay.selectNextPixelmon();
            assertSame(party[slot], overlay.getSelectedPokemon());
        }
        for (int slot : new int[]{4, 1}) {
            overlay.selectPreviousPixelmon();
            assertSame(party[slot], overlay.getSelectedPokemon());
        }
    }

    @Test
    void withOnlyEggsSelectingReturnsWithoutChoosing() {
        Arrays.fill(party, null);
        party[2] = mon(Lugia, 2, 1, 10, 10);
        party[2].isEgg = true;
        // Under a timeout, as a search with no candidate must still return; afterwards nothing is
        // selected.
        assertTimeoutPreemptively(Duration.ofSeconds(2), () -> {
            overlay.selectNextPixelmon();
            overlay.selectPreviousPixelmon();
        });
        assertNull(overlay.getSelectedPokemon());
    }

    @Test
    void outsideABattleTheSelectionLeavesAnEggOrEmptySlot() {
        // During a battle the selection stays on slot 0 though it is emptied, so
        // getSelectedPokemon gives null.
        ClientProxy.battleManager.battling = true;
        party[0] = null;
        render();
        assertNull(overlay.getSelectedPokemon(), "kept during a battle");

        ClientProxy.battleManager.battling = false;
        // Out of battle, an egg in the selected slot makes the render step the selection back to
        // the nearest filled non-egg slot, wrapping from 0 to 4; Kyogre is outside, hence
        // releasedSelected.
        party[0] = mon(Arcanine, 0, 5, 1, 1);
        party[0].isEgg = true;
        assertTrue(render().contains(releasedSelected));
        assertSame(party[4], overlay.getSelectedPokemon());

        // With slot 4 gone, the step back passes the egg in 3 and empty 2 to reach slot 1.
        party[4] = null;
        render();
        assertSame(party[1], overlay.getSelectedPokemon());
    }

    @Test
    void thePartyHidesWhileTheCameraIsShowing() {
        // While the camera shows, the party draws neither its dock nor any text.
        camera().showing = true;
        assertFalse(render().contains(dock));
        assertTrue(texts().isEmpty());
    }
}
