// Stand-in for the game's net.minecraft.inventory.Container: what a GUI shows on the server side.
package net.minecraft.inventory;

public abstract class Container {
}
