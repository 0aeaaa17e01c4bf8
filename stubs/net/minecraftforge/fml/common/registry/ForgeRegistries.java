// Stand-in for Forge's net.minecraftforge.fml.common.registry.ForgeRegistries: the item registry.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
        private final Map<ResourceLocation, Item> items = new HashMap<>();

        @Override
        public void register(Item item) {
            // An item without a registry name is stored under null here, unlike Forge, which
            // rejects it.
            if (items.putIfAbsent(item.getRegistryName(), item) != null) {
                throw new IllegalArgumentException("Item already registered: " + item.getRegistryName());
            }
        }

        @Override
        public Item getValue(ResourceLocation key) {
            return items.get(key);
        }
    };
}
