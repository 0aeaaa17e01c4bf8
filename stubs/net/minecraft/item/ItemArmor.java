// Stand-in for the game's net.minecraft.item.ItemArmor: armor of a material for one slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final ArmorMaterial field_77878_bZ;
    public final EntityEquipmentSlot armorType;

    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.field_77878_bZ = material;
        this.armorType = slot;
    }

    public ArmorMaterial func_82812_d() {
        return field_77878_bZ;
    }

    /**
     * An armor material. In the game it is an enum that mods extend through Forge's EnumHelper;
     * here a mod makes one by name.
     */
    public static class ArmorMaterial {
        private final String name;

        public ArmorMaterial(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
