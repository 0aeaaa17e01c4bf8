// Stand-in for the game's net.minecraft.entity.player.EntityPlayer: a player with capabilities, an
// inventory whose armor is worn and ticked, and the container it has open.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container openContainer;

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return field_71071_by.armorInventory[slot.getIndex()];
    }

    public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
        field_71071_by.armorInventory[slot.getIndex()] = stack;
    }

    /** The player's tick; the inventory ticks the worn armor. */
    public void onUpdate() {
        field_71071_by.decrementAnimations();
    }

    /** Forge's way to open a mod's GUI: on the server, the mod's handler builds the container. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (!world.field_72995_K) {
            openContainer = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
        }
    }
}
