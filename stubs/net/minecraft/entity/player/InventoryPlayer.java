// Stand-in for the game's net.minecraft.entity.player.InventoryPlayer: the four armor slots, feet
// first, each ticked through Item.onArmorTick as the game does.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final EntityPlayer player;
    public final ItemStack[] armorInventory = new ItemStack[4];

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
        Arrays.fill(armorInventory, ItemStack.field_190927_a);
    }

    public void decrementAnimations() {
        for (ItemStack stack : armorInventory) {
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(player.field_70170_p, player, stack);
            }
        }
    }
}
