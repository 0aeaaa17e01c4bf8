package com.syvarex.client;

import com.syvarex.core.network.PixelmonData;
import com.syvarex.core.network.packetHandlers.StarterListPacket;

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
        int count = 0;
        for (PixelmonData data : pokemon) {
            if (data != null) count++;
        }
        return count;
    }

    public static int countNonEgg() {
        int count = 0;
        for (PixelmonData data : pokemon) {
            if (data != null && !data.isEgg) count++;
        }
        return count;
    }
}
