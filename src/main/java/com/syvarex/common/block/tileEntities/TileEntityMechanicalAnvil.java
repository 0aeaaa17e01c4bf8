/*
 * A mechanical anvil's block entity, with no fields or behavior of its own.
 */
package com.syvarex.common.block.tileEntities;

import net.minecraft.tileentity.TileEntity;

public class TileEntityMechanicalAnvil extends TileEntity {
}
