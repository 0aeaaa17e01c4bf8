// Stand-in for the game's net.minecraft.tileentity.TileEntity: a block's own data in the world.
package net.minecraft.tileentity;

public class TileEntity {
}
