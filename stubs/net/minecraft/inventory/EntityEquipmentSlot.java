// Stand-in for the game's net.minecraft.inventory.EntityEquipmentSlot: the armor slots and their
// index in the armor inventory.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    FEET(0),
    LEGS(1),
    CHEST(2),
    HEAD(3);

    private final int index;

    EntityEquipmentSlot(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
