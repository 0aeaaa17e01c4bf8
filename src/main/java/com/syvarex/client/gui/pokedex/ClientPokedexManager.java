package com.syvarex.client.gui.pokedex;

import com.syvarex.common.pokedex.Pokedex;

/**
 * The client's copy of the player's Pokedex, empty until the server's data arrives.
 */
public class ClientPokedexManager {
    public static Pokedex pokedex = new Pokedex();
}
