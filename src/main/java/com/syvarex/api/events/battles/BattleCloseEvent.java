/*
 * A Forge event bus event that carries one UUID, set once in the constructor and read back through
 * getUUID.
 */
package com.syvarex.api.events.battles;

import java.util.UUID;

import net.minecraftforge.fml.common.eventhandler.Event;

public class BattleCloseEvent extends Event {

    private final UUID uuid;

    public BattleCloseEvent(UUID uuid) {
        this.uuid = uuid;
    }


    public UUID getUUID() {
        return uuid;
    }
}
