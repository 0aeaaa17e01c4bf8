/*
 * Cancelable Forge event for a player summoning a mount built from a Pokémon spec. summon turns
 * the spec into an uncatchable entity near the player, tags it with "MountPokemon" and attaches it
 * to the player. When the mount is Ursaluna, it also posts and starts an UrsalunaItemEvent with a
 * fixed default item list.
 */
package com.syvarex.api.events;

import com.syvarex.api.pokemon.PokemonSpec;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.enums.EnumSpecies;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class SummonMountEvent extends Event {
    private EntityPlayer player;
    private PokemonSpec pokemon;


    public SummonMountEvent(EntityPlayer player, PokemonSpec pokemon) {
        this.player = player;
        this.pokemon = pokemon;
    }

    public void summon() {
        // The mount always ends up non-shiny and level 100, whatever the spec held, because both
        // values are set on copy()'s result rather than on the event's spec field.
        PokemonSpec copy = pokemon.copy();
        copy.shiny = false;
        copy.setLevel(100);
        EntityPixelmon mount = copy.create(player.field_70170_p);
        mount.setCatchable(false);
        mount.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        player.field_70170_p.func_72838_d(mount);
        mount.func_184211_a("MountPokemon");
        player.func_184205_a(mount, true);
        if (mount.getSpecies() == EnumSpecies.Ursaluna) {
            // Six item stacks are looked up by registry name, four from the pixelmon namespace and
            // two from the minecraft namespace, and form the default list handed to the event.
            List<ItemStack> defaultItems = new ArrayList<>();
            defaultItems.add(new ItemStack(Item.func_111206_d("pixelmon:moon_stone")));
            defaultItems.add(new ItemStack(Item.func_111206_d("pixelmon:sun_stone")));
            defaultItems.add(new ItemStack(Item.func_111206_d("pixelmon:peat_block")));
            defaultItems.add(new ItemStack(Item.func_111206_d("minecraft:iron_ore")));
            defaultItems.add(new ItemStack(Item.func_111206_d("pixelmon:black_augurite")));
            defaultItems.add(new ItemStack(Item.func_111206_d("pixelmon:star_piece")));
            // The player is cast to EntityPlayerMP here, so with an Ursaluna mount summon must be
            // called with a server-side player or the cast throws ClassCastException.
            UrsalunaItemEvent event = new UrsalunaItemEvent((EntityPlayerMP) player, 0.25, 10000L, defaultItems);
            MinecraftForge.EVENT_BUS.post(event);
            // start() runs straight after posting, whatever listeners did with the event.
            event.start();
        }
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public PokemonSpec getPokemon() {
        return pokemon;
    }
}
