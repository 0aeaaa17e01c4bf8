package com.syvarex.common.gui;

import net.minecraft.inventory.Container;

/**
 * A container with no slots, for screens that show no inventory.
 */
public class ContainerEmpty extends Container {
}
