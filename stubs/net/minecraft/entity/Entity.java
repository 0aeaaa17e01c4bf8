// Stand-in for the game's net.minecraft.entity.Entity: a thing in a world with its own id.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
    public final World field_70170_p;
    private final UUID uniqueId = UUID.randomUUID();

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public UUID func_110124_au() {
        return uniqueId;
    }
}
