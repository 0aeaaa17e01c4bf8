// Stand-in for the game's net.minecraft.client.gui.inventory.GuiContainer: a screen over a
// container, drawn through its background layer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public GuiContainer(Container inventorySlots) {
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
