/*
 * Holds the EntityPlayerMP of a noble battle; NobleBattle reads it for the map key and for the
 * gauge.
 */
package com.syvarex.common.battle.nobles;

import net.minecraft.entity.player.EntityPlayerMP;

public class NobleBattlePlayer {

    private EntityPlayerMP player;

    public NobleBattlePlayer(EntityPlayerMP player) {
        this.player = player;
    }

    public EntityPlayerMP getEntityPlayer() {
        return player;
    }
}
