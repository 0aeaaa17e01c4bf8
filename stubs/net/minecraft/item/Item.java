// Stand-in for the game's net.minecraft.item.Item: an item with its registry name; worn armor is
// ticked through onArmorTick.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
    private ResourceLocation registryName;

    public Item setRegistryName(String modID, String name) {
        registryName = new ResourceLocation(modID, name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
    }
}
