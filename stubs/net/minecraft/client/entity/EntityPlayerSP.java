// Stand-in for the game's net.minecraft.client.entity.EntityPlayerSP: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world) {
        super(world);
    }

    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
