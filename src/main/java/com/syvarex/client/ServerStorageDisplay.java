package com.syvarex.client;

import com.syvarex.core.network.PixelmonData;
import com.syvarex.core.network.packetHandlers.StarterListPacket;

import java.util.Arrays;
import java.util.Objects;

/**
 * What the server's messages tell the client: the six party slots and the starters offered.
 */
public class ServerStorageDisplay {
    public static StarterListPacket starterListPacket;
    private static final PixelmonData[] pokemon = new PixelmonData[6];

    public static PixelmonData[] getPokemon() {
        return pokemon;
    }

    public static int count() {
        return (int) Arrays.stream(pokemon).filter(Objects::nonNull).count();
    }

    public static int countNonEgg() {
        return (int) Arrays.stream(pokemon).filter(data -> data != null && !data.isEgg).count();
    }
}
