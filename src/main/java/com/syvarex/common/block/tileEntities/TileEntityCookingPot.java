/*
 * A cooking pot's block entity, holding no state of its own.
 */
package com.syvarex.common.block.tileEntities;

import net.minecraft.tileentity.TileEntity;

public class TileEntityCookingPot extends TileEntity {
}
