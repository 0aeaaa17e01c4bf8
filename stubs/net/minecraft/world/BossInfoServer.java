// Stand-in for the game's net.minecraft.world.BossInfoServer: a boss bar and the players shown it.
package net.minecraft.world;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    private final Set<EntityPlayerMP> players = new LinkedHashSet<>();

    public BossInfoServer(ITextComponent name, Color color, Overlay overlay) {
        super(name, color, overlay);
    }

    /**
     * Only records the player, unlike the game's BossInfoServer, which also sends it a visible
     * bar.
     */
    public void func_186760_a(EntityPlayerMP player) {
        players.add(player);
    }

    public void func_186735_a(float percent) {
        this.percent = percent;
    }

    public void func_186758_d(boolean visible) {
        this.visible = visible;
    }

    public Set<EntityPlayerMP> getPlayers() {
        return players;
    }
}
