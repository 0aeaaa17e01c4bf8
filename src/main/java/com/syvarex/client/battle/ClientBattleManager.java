package com.syvarex.client.battle;

/**
 * The client's view of the battle it is in, if any.
 */
public class ClientBattleManager {
    public boolean battling = false;

    public boolean isBattling() {
        return battling;
    }
}
