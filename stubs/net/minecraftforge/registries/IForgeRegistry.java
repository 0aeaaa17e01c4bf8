// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: registered things by name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(V value);

    V getValue(ResourceLocation key);
}
