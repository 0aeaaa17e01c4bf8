/*
 * Tests the full-set bonuses of the armor materials. `fullSet` equips four pieces of one material
 * taken from the item registry. `ticked` updates the player and returns its potion effects and
 * boots enchantments as one sorted string. The expected rules: the bonus comes only when the boots
 * tick on a server world with all four pieces of one material, and not if a
 * `PlayerArmorEffectEvent` is cancelled. The boots item's `equippedSet` records whether the last
 * tick found a full set. Enchantments go only onto boots that have none.
 */
package com.syvarex.common.item.armor.armoreffects;

import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.api.events.player.PlayerArmorEffectEvent;
import com.syvarex.common.item.armor.GenericArmor;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ArmorEffectTest {
    /**
     * Server world (false) shared by the tests; the client case uses `new World(true)`.
     */
    private static final World SERVER = new World(false);

    @BeforeAll
    static void loadMod() throws Exception {
        Main.launch();
    }

    private static GenericArmor item(String material, String piece) {
        // Items are named "pixelmon:<material>_<piece>", e.g. pixelmon:crystal_boots.
        return (GenericArmor) ForgeRegistries.ITEMS.getValue(new ResourceLocation("pixelmon", material + "_" + piece));
    }

    private static EntityPlayerMP fullSet(World world, String material) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        String[] pieces = {"boots", "legs", "plate", "helmet"}; // FEET, LEGS, CHEST, HEAD
        for (int i = 0; i < 4; i++) {
            player.setItemStackToSlot(EntityEquipmentSlot.values()[i], new ItemStack(item(material, pieces[i])));
        }
        return player;
    }

    /** Ticks the player; gives its effects and the boots' enchantments. */
    private static String ticked(EntityPlayerMP player) {
        player.onUpdate();
        // A `TreeSet` sorts the entries, so expected strings are alphabetical whatever order
        // effects were applied in; e.g. "fire_protection=2" comes before "fire_resistance 0 20".
        Set<String> bonus = new TreeSet<>();
        // Each effect as "name amplifier duration", e.g. "speed 0 20".
        player.activePotionsMap.values().forEach(e -> bonus.add(e.getPotion() + " " + e.getAmplifier() + " " + e.getDuration()));
        player.func_184582_a(FEET).enchantments.forEach((e, level) -> bonus.add(e + "=" + level));
        // Gives "" when there are no effects and no enchantments.
        return String.join(", ", bonus);
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "crystal | jump_boost 0 20, speed 0 20",
        "dawnstone | jump_boost 3 20",
        "duskstone | saturation 4 20",
        "firestone | fire_protection=2, fire_resistance 0 20",
        "icestone | frost_walker=2",
        "leafstone | feather_falling=3, thorns=3",
        "moonstone | blast_protection=4, protection=4",
        "sunstone | projectile_protection=4, protection=4",
        "thunderstone | haste 0 20",
        "ultra | speed 0 20",
        "waterstone | depth_strider=2, water_breathing 0 20"})
    void eachMaterialsFullSetGivesItsBonusWhenTheBootsTick(String material, String bonus) {
        EntityPlayerMP player = fullSet(SERVER, material);
        // A helmet tick alone gives no bonus; only the boots' tick applies it.
        item(material, "helmet").onArmorTick(SERVER, player, player.func_184582_a(HEAD));
        assertTrue(player.activePotionsMap.isEmpty());

        assertEquals(bonus, ticked(player));
        // The boots are a single registry instance, so this flag is shared by every player wearing
        // them.
        assertTrue(item(material, "boots").equippedSet);
    }

    @Test
    void aPartialSetGivesNothingAndABrokenSetClearsEquippedSet() {
        // Only a source of pieces from a material other than crystal.
        EntityPlayerMP ultra = fullSet(SERVER, "ultra");
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[]{LEGS, CHEST, HEAD}) {
            EntityPlayerMP player = fullSet(SERVER, "crystal");
            // Crystal's bonus is potions only, so clearing them after the first tick leaves
            // nothing that could hide what the broken set gives.
            ticked(player);
            player.activePotionsMap.clear();
            // Another material's piece, or no helmet.
            player.setItemStackToSlot(slot, slot == HEAD ? ItemStack.field_190927_a : ultra.func_184582_a(slot));
            // With one piece swapped or missing there is no bonus, and the shared flag is reset.
            assertEquals("", ticked(player));
            assertFalse(item("crystal", "boots").equippedSet);
        }
    }

    @Test
    void nothingHappensOnTheClientSide() {
        // Earlier tests may have left the shared flag true, so it is cleared before checking that
        // a client tick does not set it.
        item("waterstone", "boots").equippedSet = false;
        assertEquals("", ticked(fullSet(new World(true), "waterstone")));
        assertFalse(item("waterstone", "boots").equippedSet);
    }

    @Test
    void aCancellingListenerWithholdsTheBonus() {
        Canceller canceller = new Canceller();
        // The bus is global, so the listener is removed in `finally` so that it cannot cancel
        // bonuses in later tests.
        MinecraftForge.EVENT_BUS.register(canceller);
        try {
            assertEquals("", ticked(fullSet(SERVER, "firestone")));
            assertFalse(item("firestone", "boots").equippedSet);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(canceller);
        }
    }

    @Test
    void enchantmentsAreAddedOnlyToBootsWithNone() {
        EntityPlayerMP player = fullSet(SERVER, "waterstone");
        // The expected output shows this enchantment as thorns=1. Because the boots already carry
        // it, depth_strider is not added, yet water_breathing is still given.
        player.func_184582_a(FEET).func_77966_a(Enchantments.field_92091_k, 1);
        assertEquals("thorns=1, water_breathing 0 20", ticked(player));
    }

    /**
     * While registered, cancels every armor-effect event it receives.
     */
    public static class Canceller {
        @SubscribeEvent
        public void onArmorEffect(PlayerArmorEffectEvent event) {
            event.setCanceled(true);
        }
    }
}
