/*
 * Builds two fixed spawn tables for the space time distortion feature: one pairs item identifier
 * strings with a Double, the other pairs PokemonSpec values from PokemonSpec.from with a Double.
 * The constructor only creates empty HashMaps. registerSpaceTimeDistortionSpawns fills both maps
 * with hard-coded entries and logs once per call, and the two getters hand back the maps
 * themselves. Callers must run the register method on an instance before reading its getters, or
 * they get empty maps. Anything a caller adds or removes through a getter's result is seen by
 * every later caller of that instance.
 */
package com.syvarex.common.spawning;

import com.syvarex.api.pokemon.PokemonSpec;
import com.syvarex.core.Pixelmon;

import java.util.HashMap;
import java.util.Map;

public class SpaceTimeDistortionSpawns {

    /**
     * Built at class initialization through the public constructor, so like any other instance its
     * maps stay empty until registerSpaceTimeDistortionSpawns runs on it.
     */
    private static SpaceTimeDistortionSpawns spawns = new SpaceTimeDistortionSpawns();
    /**
     * Maps an item identifier string to its Double value. Because the key is a String, a second
     * put of the same identifier replaces the earlier value instead of adding a second entry.
     */
    private Map<String, Double> items;
    /**
     * Maps a PokemonSpec to its Double value. Whether two from calls with matching arguments share
     * one key or make two is decided by PokemonSpec's own equals and hashCode, which this class
     * does not control.
     */
    private Map<PokemonSpec, Double> pokemon;

    /**
     * Allocates both maps up front so the getters never return null, even before registration.
     * Both are mutable HashMaps, so registration or callers can add entries later.
     */
    public SpaceTimeDistortionSpawns() {
        items = new HashMap<>();
        pokemon = new HashMap<>();
    }

    /**
     * Fills both maps with fixed entries and returns nothing, so the results are only visible
     * through the getters. Nothing clears the maps first, so a second call runs every put again.
     * The items map ends with the same 43 keys and values, and the log line is written twice.
     */
    public void registerSpaceTimeDistortionSpawns() {
        // Written at info level once per call, so the log shows how many times registration ran.
        Pixelmon.LOGGER.info("Registering Space Time Distortion Spawns.");
        // The 43 identifiers from here to z_ingot are all distinct strings, so one call leaves
        // exactly 43 item entries, valued between 0.05 and 0.35. The values are not shares of one
        // whole: stardust plus the three colored shards alone give 0.35 times 4 = 1.4. HashMap
        // does not keep insertion order, so iterating getDefaultItems will not follow the order
        // written here.
        items.put("pixelmon:stardust", 0.35 );
        items.put("pixelmon:star_piece", 0.1 );
        items.put("pixelmon:nugget", 0.09 );
        items.put("pixelmon:comet_shard", 0.27 );
        items.put("pixelmon:red_shard", 0.35 );
        items.put("pixelmon:blue_shard", 0.35 );
        items.put("pixelmon:green_shard", 0.35 );
        items.put("pixelmon:water_stone", 0.2 );
        items.put("pixelmon:thunder_stone", 0.2 );
        items.put("pixelmon:fire_stone", 0.2 );
        items.put("pixelmon:leaf_stone", 0.2 );
        items.put("pixelmon:shiny_stone", 0.15 );
        items.put("pixelmon:dusk_stone", 0.15 );
        items.put("pixelmon:dawn_stone", 0.15 );
        items.put("pixelmon:oval_stone", 0.15 );
        items.put("pixelmon:moon_stone", 0.2 );
        items.put("pixelmon:sun_stone", 0.2 );
        items.put("pixelmon:protector", 0.2 );
        items.put("pixelmon:metal_coat", 0.2 );
        items.put("pixelmon:upgrade", 0.2 );
        items.put("pixelmon:dubious_disc", 0.2 );
        items.put("pixelmon:reaper_cloth", 0.2 );
        items.put("pixelmon:razor_claw", 0.2 );
        items.put("pixelmon:razor_fang", 0.2 );
        items.put("pixelmon:electirizer", 0.15 );
        items.put("pixelmon:magmarizer", 0.15 );
        items.put("pixelmon:linking_cord", 0.15 );
        items.put("pixelmon:black_augurite", 0.15 );
        // The eight pokeblock identifiers and every entry after them through z_ingot carry 0.05,
        // the lowest value in this table. Nothing here checks a new value against any range, so a
        // typo such as 5.0 would be stored as is.
        items.put("pixelmon:red_pokeblock", 0.05 );
        items.put("pixelmon:yellow_pokeblock", 0.05 );
        items.put("pixelmon:green_pokeblock", 0.05 );
        items.put("pixelmon:black_pokeblock", 0.05 );
        items.put("pixelmon:blue_pokeblock", 0.05 );
        items.put("pixelmon:white_pokeblock", 0.05 );
        items.put("pixelmon:brown_pokeblock", 0.05 );
        items.put("pixelmon:pink_pokeblock", 0.05 );
        items.put("pixelmon:forest_balm", 0.05 );
        items.put("pixelmon:marsh_balm", 0.05 );
        items.put("pixelmon:snow_balm", 0.05 );
        items.put("pixelmon:volcano_balm", 0.05 );
        items.put("pixelmon:mountain_balm", 0.05 );
        items.put("pixelmon:totem_sticker", 0.05 );
        items.put("pixelmon:z_ingot", 0.05 );

        // The PokemonSpec entries run from here to Inteleon, 276 put calls in all, with values
        // from 0.05 to 0.4. Each key is built fresh by PokemonSpec.from, so a later lookup matches
        // only if the caller's PokemonSpec compares equal under PokemonSpec's equals and hashCode.
        pokemon.put(PokemonSpec.from("Bergmite"), 0.4);
        // Some names appear on two or three lines that differ only in the second string passed to
        // from. Each line is its own put, and the values may differ. If PokemonSpec counted two
        // such calls as equal, the later put would overwrite the earlier value and the map would
        // hold one entry for both.
        pokemon.put(PokemonSpec.from("Avalugg", "f:0"), 0.1);
        pokemon.put(PokemonSpec.from("Avalugg", "f:11"), 0.1);
        pokemon.put(PokemonSpec.from("Gengar"), 0.1);
        pokemon.put(PokemonSpec.from("Leafeon"), 0.1);
        pokemon.put(PokemonSpec.from("Sylveon"), 0.1);
        pokemon.put(PokemonSpec.from("Flareon"), 0.1);
        pokemon.put(PokemonSpec.from("Umbreon"), 0.1);
        pokemon.put(PokemonSpec.from("Cyndaquil"), 0.4);
        pokemon.put(PokemonSpec.from("Quilava"), 0.25);
        pokemon.put(PokemonSpec.from("Typhlosion", "f:0"), 0.1);
        pokemon.put(PokemonSpec.from("Typhlosion", "f:11"), 0.1);
        pokemon.put(PokemonSpec.from("Porygon"), 0.20);
        pokemon.put(PokemonSpec.from("Porygon2"), 0.10);
        pokemon.put(PokemonSpec.from("Porygon-Z"), 0.05);
        pokemon.put(PokemonSpec.from("Magnemite"), 0.4);
        pokemon.put(PokemonSpec.from("Magneton"), 0.25);
        pokemon.put(PokemonSpec.from("Magnezone"), 0.10);
        pokemon.put(PokemonSpec.from("Vaporeon"), 0.10);
        pokemon.put(PokemonSpec.from("Jolteon"), 0.10);
        pokemon.put(PokemonSpec.from("Magby"), 0.4);
        pokemon.put(PokemonSpec.from("Magmar"), 0.25);
        pokemon.put(PokemonSpec.from("Magmortar"), 0.10);
        pokemon.put(PokemonSpec.from("Rowlet"), 0.4);
        pokemon.put(PokemonSpec.from("Dartrix"), 0.25);
        pokemon.put(PokemonSpec.from("Decidueye", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Decidueye", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Espeon"), 0.10);
        pokemon.put(PokemonSpec.from("Glaceon"), 0.10);
        pokemon.put(PokemonSpec.from("Scyther"), 0.4);
        pokemon.put(PokemonSpec.from("Kleavor"), 0.10);
        pokemon.put(PokemonSpec.from("Scizor"), 0.10);
        pokemon.put(PokemonSpec.from("Oshawott"), 0.4);
        pokemon.put(PokemonSpec.from("Dewott"), 0.25);
        pokemon.put(PokemonSpec.from("Samurott", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Samurott", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Eevee"), 0.20);
        pokemon.put(PokemonSpec.from("Ditto"), 0.20);
        pokemon.put(PokemonSpec.from("Gastly"), 0.4);
        pokemon.put(PokemonSpec.from("Haunter"), 0.25);
        pokemon.put(PokemonSpec.from("Elekid"), 0.4);
        pokemon.put(PokemonSpec.from("Electabuzz"), 0.25);
        pokemon.put(PokemonSpec.from("Electivire"), 0.10);
        pokemon.put(PokemonSpec.from("Aipom"), 0.4);
        pokemon.put(PokemonSpec.from("Ambipom"), 0.10);
        pokemon.put(PokemonSpec.from("Carnivine"), 0.25);
        pokemon.put(PokemonSpec.from("Skorupi"), 0.4);
        pokemon.put(PokemonSpec.from("Drapion"), 0.10);
        pokemon.put(PokemonSpec.from("Duskull"), 0.4);
        pokemon.put(PokemonSpec.from("Dusclops"), 0.25);
        pokemon.put(PokemonSpec.from("Dusknoir"), 0.10);
        pokemon.put(PokemonSpec.from("Buizel"), 0.4);
        pokemon.put(PokemonSpec.from("Floatzel"), 0.10);
        pokemon.put(PokemonSpec.from("Heracross"), 0.25);
        // Abra's group uses 0.3, 0.2 and 0.10, not the 0.4, 0.25 and 0.10 seen in most three-name
        // runs. A value therefore cannot be inferred from a name's place in its group; read each
        // line.
        pokemon.put(PokemonSpec.from("Abra"), 0.3);
        pokemon.put(PokemonSpec.from("Kadabra"), 0.2);
        pokemon.put(PokemonSpec.from("Alakazam"), 0.10);
        pokemon.put(PokemonSpec.from("Buneary"), 0.4);
        pokemon.put(PokemonSpec.from("Lopunny"), 0.10);
        pokemon.put(PokemonSpec.from("Shinx"), 0.4);
        pokemon.put(PokemonSpec.from("Luxio"), 0.25);
        pokemon.put(PokemonSpec.from("Luxray"), 0.10);
        pokemon.put(PokemonSpec.from("Remoraid"), 0.4);
        pokemon.put(PokemonSpec.from("Octillery"), 0.10);
        pokemon.put(PokemonSpec.from("Pichu"), 0.4);
        pokemon.put(PokemonSpec.from("Pikachu"), 0.25);
        pokemon.put(PokemonSpec.from("Raichu", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Raichu", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Ponyta", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Ponyta", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Rapidash", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Rapidash", "f:10"), 0.10);
        pokemon.put(PokemonSpec.from("Rhyhorn"), 0.4);
        pokemon.put(PokemonSpec.from("Rhydon"), 0.25);
        pokemon.put(PokemonSpec.from("Rhyperior"), 0.10);
        pokemon.put(PokemonSpec.from("Spheal"), 0.4);
        pokemon.put(PokemonSpec.from("Sealeo"), 0.25);
        pokemon.put(PokemonSpec.from("Walrein"), 0.10);
        pokemon.put(PokemonSpec.from("Cubone"), 0.4);
        pokemon.put(PokemonSpec.from("Marowak", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Marowak", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Rattata", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Rattata", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Raticate", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Raticate", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Grimer", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Grimer", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Muk", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Muk", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Koffing"), 0.4);
        pokemon.put(PokemonSpec.from("Weezing", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Weezing", "f:10"), 0.10);
        pokemon.put(PokemonSpec.from("Diglett", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Diglett", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Dugtrio", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Dugtrio", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Exeggcute"), 0.4);
        pokemon.put(PokemonSpec.from("Exeggutor", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Exeggutor", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Sandshrew", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Sandshrew", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Sandslash", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Sandslash", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Vulpix", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Vulpix", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Ninetales", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Ninetales", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Meowth", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Meowth", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Meowth", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Persian", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Persian", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Perrserker"), 0.10);
        pokemon.put(PokemonSpec.from("Geodude", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Geodude", "f:3"), 0.4);
        pokemon.put(PokemonSpec.from("Graveler", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Graveler", "f:3"), 0.25);
        pokemon.put(PokemonSpec.from("Golem", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Golem", "f:3"), 0.10);
        pokemon.put(PokemonSpec.from("Slowpoke", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Slowpoke", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Slowbro", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Slowbro", "f:10"), 0.25);
        pokemon.put(PokemonSpec.from("Slowking", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Slowking", "f:10"), 0.10);
        // Here the two calls for one name carry different values: Farfetchd gets 0.25 with f:0 and
        // 0.4 with f:10. The same 0.25 then 0.4 split recurs for Corsola, Qwilfish and Sneasel.
        // Any change to how PokemonSpec compares such keys would decide whether both values
        // survive.
        pokemon.put(PokemonSpec.from("Farfetchd", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Farfetchd", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Sirfetchd"), 0.10);
        pokemon.put(PokemonSpec.from("MimeJr"), 0.4);
        pokemon.put(PokemonSpec.from("MrMime", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("MrMime", "f:10"), 0.25);
        pokemon.put(PokemonSpec.from("MrRime"), 0.10);
        pokemon.put(PokemonSpec.from("Corsola", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Corsola", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Cursola"), 0.10);
        pokemon.put(PokemonSpec.from("Zigzagoon", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Zigzagoon", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Linoone", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Linoone", "f:10"), 0.25);
        pokemon.put(PokemonSpec.from("Obstagoon"), 0.10);
        pokemon.put(PokemonSpec.from("Darumaka", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Darumaka", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Darmanitan", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Darmanitan", "f:10"), 0.10);
        pokemon.put(PokemonSpec.from("Yamask", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Yamask", "f:10"), 0.4);
        pokemon.put(PokemonSpec.from("Cofagrigus"), 0.10);
        pokemon.put(PokemonSpec.from("Runerigus"), 0.10);
        pokemon.put(PokemonSpec.from("Stunfisk", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Stunfisk", "f:10"), 0.25);
        pokemon.put(PokemonSpec.from("Growlithe", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Growlithe", "f:11"), 0.4);
        pokemon.put(PokemonSpec.from("Arcanine", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Arcanine", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Voltorb", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Voltorb", "f:11"), 0.4);
        pokemon.put(PokemonSpec.from("Electrode", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Electrode", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Petilil"), 0.4);
        pokemon.put(PokemonSpec.from("Lilligant", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Lilligant", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Zorua", "f:0"), 0.4);
        pokemon.put(PokemonSpec.from("Zorua", "f:11"), 0.4);
        pokemon.put(PokemonSpec.from("Zoroark", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Zoroark", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Rufflet"), 0.4);
        pokemon.put(PokemonSpec.from("Braviary", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Braviary", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Goomy"), 0.4);
        pokemon.put(PokemonSpec.from("Sliggoo", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Sliggoo", "f:11"), 0.25);
        pokemon.put(PokemonSpec.from("Goodra", "f:0"), 0.10);
        pokemon.put(PokemonSpec.from("Goodra", "f:11"), 0.10);
        pokemon.put(PokemonSpec.from("Qwilfish", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Qwilfish", "f:11"), 0.4);
        pokemon.put(PokemonSpec.from("Overqwil"), 0.10);
        pokemon.put(PokemonSpec.from("Stantler"), 0.4);
        pokemon.put(PokemonSpec.from("Wyrdeer"), 0.10);
        pokemon.put(PokemonSpec.from("Teddiursa"), 0.4);
        pokemon.put(PokemonSpec.from("Ursaring"), 0.25);
        pokemon.put(PokemonSpec.from("Ursaluna"), 0.10);
        pokemon.put(PokemonSpec.from("Basculin"), 0.4);
        pokemon.put(PokemonSpec.from("Basculegion"), 0.10);
        pokemon.put(PokemonSpec.from("Sneasel", "f:0"), 0.25);
        pokemon.put(PokemonSpec.from("Sneasel", "f:11"), 0.4);
        pokemon.put(PokemonSpec.from("Sneasler"), 0.10);
        pokemon.put(PokemonSpec.from("Weavile"), 0.10);
        // From Unown through Arctovish every value is 0.10 or 0.05, below most earlier entries.
        // Several names here have a single call with no second string, so each gets just one key.
        pokemon.put(PokemonSpec.from("Unown"), 0.05);
        pokemon.put(PokemonSpec.from("Omanyte"), 0.10);
        pokemon.put(PokemonSpec.from("Omastar"), 0.05);
        pokemon.put(PokemonSpec.from("Kabuto"), 0.10);
        pokemon.put(PokemonSpec.from("Kabutops"), 0.05);
        pokemon.put(PokemonSpec.from("Aerodactyl"), 0.05);
        pokemon.put(PokemonSpec.from("Lileep"), 0.10);
        pokemon.put(PokemonSpec.from("Cradily"), 0.05);
        pokemon.put(PokemonSpec.from("Anorith"), 0.10);
        pokemon.put(PokemonSpec.from("Armaldo"), 0.10);
        pokemon.put(PokemonSpec.from("Cranidos"), 0.10);
        pokemon.put(PokemonSpec.from("Rampardos"), 0.05);
        pokemon.put(PokemonSpec.from("Shieldon"), 0.10);
        pokemon.put(PokemonSpec.from("Bastiodon"), 0.05);
        pokemon.put(PokemonSpec.from("Tirtouga"), 0.10);
        pokemon.put(PokemonSpec.from("Carracosta"), 0.05);
        pokemon.put(PokemonSpec.from("Archen"), 0.10);
        pokemon.put(PokemonSpec.from("Archeops"), 0.05);
        pokemon.put(PokemonSpec.from("Tyrunt"), 0.10);
        pokemon.put(PokemonSpec.from("Tyrantrum"), 0.05);
        pokemon.put(PokemonSpec.from("Amaura"), 0.10);
        pokemon.put(PokemonSpec.from("Aurorus"), 0.05);
        pokemon.put(PokemonSpec.from("Dracozolt"), 0.05);
        pokemon.put(PokemonSpec.from("Dracovish"), 0.05);
        pokemon.put(PokemonSpec.from("Arctozolt"), 0.05);
        pokemon.put(PokemonSpec.from("Arctovish"), 0.05);
        // From Bulbasaur to Inteleon the names come in runs of three, valued 0.4, 0.25 and 0.10 in
        // that order. That makes 63 lines, 21 runs of three each. A run added here in the same
        // layout keeps that pattern only if all three values are set to match.
        pokemon.put(PokemonSpec.from("Bulbasaur"), 0.4);
        pokemon.put(PokemonSpec.from("Ivysaur"), 0.25);
        pokemon.put(PokemonSpec.from("Venusaur"), 0.10);
        pokemon.put(PokemonSpec.from("Charmander"), 0.4);
        pokemon.put(PokemonSpec.from("Charmeleon"), 0.25);
        pokemon.put(PokemonSpec.from("Charizard"), 0.10);
        pokemon.put(PokemonSpec.from("Squirtle"), 0.4);
        pokemon.put(PokemonSpec.from("Wartortle"), 0.25);
        pokemon.put(PokemonSpec.from("Blastoise"), 0.10);
        pokemon.put(PokemonSpec.from("Chikorita"), 0.4);
        pokemon.put(PokemonSpec.from("Bayleef"), 0.25);
        pokemon.put(PokemonSpec.from("Meganium"), 0.10);
        pokemon.put(PokemonSpec.from("Totodile"), 0.4);
        pokemon.put(PokemonSpec.from("Croconaw"), 0.25);
        pokemon.put(PokemonSpec.from("Feraligatr"), 0.10);
        pokemon.put(PokemonSpec.from("Treecko"), 0.4);
        pokemon.put(PokemonSpec.from("Grovyle"), 0.25);
        pokemon.put(PokemonSpec.from("Sceptile"), 0.10);
        pokemon.put(PokemonSpec.from("Torchic"), 0.4);
        pokemon.put(PokemonSpec.from("Combusken"), 0.25);
        pokemon.put(PokemonSpec.from("Blaziken"), 0.10);
        pokemon.put(PokemonSpec.from("Mudkip"), 0.4);
        pokemon.put(PokemonSpec.from("Marshtomp"), 0.25);
        pokemon.put(PokemonSpec.from("Swampert"), 0.10);
        pokemon.put(PokemonSpec.from("Turtwig"), 0.4);
        pokemon.put(PokemonSpec.from("Grotle"), 0.25);
        pokemon.put(PokemonSpec.from("Torterra"), 0.10);
        pokemon.put(PokemonSpec.from("Chimchar"), 0.4);
        pokemon.put(PokemonSpec.from("Monferno"), 0.25);
        pokemon.put(PokemonSpec.from("Infernape"), 0.10);
        pokemon.put(PokemonSpec.from("Piplup"), 0.4);
        pokemon.put(PokemonSpec.from("Prinplup"), 0.25);
        pokemon.put(PokemonSpec.from("Empoleon"), 0.10);
        pokemon.put(PokemonSpec.from("Snivy"), 0.4);
        pokemon.put(PokemonSpec.from("Servine"), 0.25);
        pokemon.put(PokemonSpec.from("Serperior"), 0.10);
        pokemon.put(PokemonSpec.from("Tepig"), 0.4);
        pokemon.put(PokemonSpec.from("Pignite"), 0.25);
        pokemon.put(PokemonSpec.from("Emboar"), 0.10);
        pokemon.put(PokemonSpec.from("Chespin"), 0.4);
        pokemon.put(PokemonSpec.from("Quilladin"), 0.25);
        pokemon.put(PokemonSpec.from("Chesnaught"), 0.10);
        pokemon.put(PokemonSpec.from("Fennekin"), 0.4);
        pokemon.put(PokemonSpec.from("Braixen"), 0.25);
        pokemon.put(PokemonSpec.from("Delphox"), 0.10);
        pokemon.put(PokemonSpec.from("Froakie"), 0.4);
        pokemon.put(PokemonSpec.from("Frogadier"), 0.25);
        pokemon.put(PokemonSpec.from("Greninja"), 0.10);
        pokemon.put(PokemonSpec.from("Litten"), 0.4);
        pokemon.put(PokemonSpec.from("Torracat"), 0.25);
        pokemon.put(PokemonSpec.from("Incineroar"), 0.10);
        pokemon.put(PokemonSpec.from("Popplio"), 0.4);
        pokemon.put(PokemonSpec.from("Brionne"), 0.25);
        pokemon.put(PokemonSpec.from("Primarina"), 0.10);
        pokemon.put(PokemonSpec.from("Grookey"), 0.4);
        pokemon.put(PokemonSpec.from("Thwackey"), 0.25);
        pokemon.put(PokemonSpec.from("Rillaboom"), 0.10);
        pokemon.put(PokemonSpec.from("Scorbunny"), 0.4);
        pokemon.put(PokemonSpec.from("Raboot"), 0.25);
        pokemon.put(PokemonSpec.from("Cinderace"), 0.10);
        pokemon.put(PokemonSpec.from("Sobble"), 0.4);
        pokemon.put(PokemonSpec.from("Drizzile"), 0.25);
        pokemon.put(PokemonSpec.from("Inteleon"), 0.10);

    }

    /**
     * Returns the live items map, not a copy. It is empty until registerSpaceTimeDistortionSpawns
     * has run on this instance. A put or remove made through the result changes what every later
     * caller of this getter sees, including any later registration's result.
     */
    public Map<String, Double> getDefaultItems() {
        return this.items;
    }

    /**
     * Returns the live pokemon map, not a copy, with the same rules as getDefaultItems: empty
     * before registration, and shared with every caller. A get on it succeeds only with a
     * PokemonSpec equal to one built in registration, as judged by PokemonSpec's equals and
     * hashCode.
     */
    public Map<PokemonSpec, Double> getDefaultPokemon() {
        return this.pokemon;
    }
}
