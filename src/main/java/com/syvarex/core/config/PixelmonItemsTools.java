/*
 * Defines eleven armor materials by name. When registerArmor runs, it registers four armor items
 * for each material, forty-four in all, in the item registry; Pixelmon.preInit calls it. Each
 * material's four pieces share one effect instance, and every piece forwards its armor tick to
 * that instance, so the effect sees the whole set. Registry names join the material's name and a
 * piece word, so renaming either changes the items' ids.
 */
package com.syvarex.core.config;

import com.syvarex.common.item.armor.GenericArmor;
import com.syvarex.common.item.armor.armoreffects.CrystalEffect;
import com.syvarex.common.item.armor.armoreffects.DawnstoneEffect;
import com.syvarex.common.item.armor.armoreffects.DuskstoneEffect;
import com.syvarex.common.item.armor.armoreffects.FirestoneEffect;
import com.syvarex.common.item.armor.armoreffects.IArmorEffect;
import com.syvarex.common.item.armor.armoreffects.IcestoneEffect;
import com.syvarex.common.item.armor.armoreffects.LeafstoneEffect;
import com.syvarex.common.item.armor.armoreffects.MoonstoneEffect;
import com.syvarex.common.item.armor.armoreffects.SunstoneEffect;
import com.syvarex.common.item.armor.armoreffects.ThunderstoneEffect;
import com.syvarex.common.item.armor.armoreffects.UltraEffect;
import com.syvarex.common.item.armor.armoreffects.WaterstoneEffect;
import com.syvarex.core.Pixelmon;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The armor materials and the armor items: a helmet, plate, leggings and boots of each material,
 * registered as pixelmon:&lt;material&gt;_&lt;piece&gt;, such as pixelmon:crystal_boots.
 */
public class PixelmonItemsTools {
    /**
     * Each material is built from its name alone; that name, read back through getName, prefixes
     * its pieces' registry names.
     */
    public static final ItemArmor.ArmorMaterial CRYSTALARMORMAT = new ItemArmor.ArmorMaterial("crystal");
    public static final ItemArmor.ArmorMaterial DAWNSTONEARMORMAT = new ItemArmor.ArmorMaterial("dawnstone");
    public static final ItemArmor.ArmorMaterial DUSKSTONEARMORMAT = new ItemArmor.ArmorMaterial("duskstone");
    public static final ItemArmor.ArmorMaterial FIRESTONEARMORMAT = new ItemArmor.ArmorMaterial("firestone");
    public static final ItemArmor.ArmorMaterial ICESTONEARMORMAT = new ItemArmor.ArmorMaterial("icestone");
    public static final ItemArmor.ArmorMaterial LEAFSTONEARMORMAT = new ItemArmor.ArmorMaterial("leafstone");
    public static final ItemArmor.ArmorMaterial MOONSTONEARMORMAT = new ItemArmor.ArmorMaterial("moonstone");
    public static final ItemArmor.ArmorMaterial SUNSTONEARMORMAT = new ItemArmor.ArmorMaterial("sunstone");
    public static final ItemArmor.ArmorMaterial THUNDERSTONEARMORMAT = new ItemArmor.ArmorMaterial("thunderstone");
    public static final ItemArmor.ArmorMaterial ULTRAARMORMAT = new ItemArmor.ArmorMaterial("ultra");
    public static final ItemArmor.ArmorMaterial WATERSTONEARMORMAT = new ItemArmor.ArmorMaterial("waterstone");

    /**
     * One effect object is made per material here and is shared by that material's four pieces.
     */
    public static void registerArmor() {
        registerSet(CRYSTALARMORMAT, new CrystalEffect());
        registerSet(DAWNSTONEARMORMAT, new DawnstoneEffect());
        registerSet(DUSKSTONEARMORMAT, new DuskstoneEffect());
        registerSet(FIRESTONEARMORMAT, new FirestoneEffect());
        registerSet(ICESTONEARMORMAT, new IcestoneEffect());
        registerSet(LEAFSTONEARMORMAT, new LeafstoneEffect());
        registerSet(MOONSTONEARMORMAT, new MoonstoneEffect());
        registerSet(SUNSTONEARMORMAT, new SunstoneEffect());
        registerSet(THUNDERSTONEARMORMAT, new ThunderstoneEffect());
        registerSet(ULTRAARMORMAT, new UltraEffect());
        registerSet(WATERSTONEARMORMAT, new WaterstoneEffect());
    }

    /**
     * HEAD is the helmet, CHEST the plate, LEGS the legs and FEET the boots; the piece word only
     * shapes the registry name.
     */
    private static void registerSet(ItemArmor.ArmorMaterial material, IArmorEffect effect) {
        register(material, EntityEquipmentSlot.HEAD, "helmet", effect);
        register(material, EntityEquipmentSlot.CHEST, "plate", effect);
        register(material, EntityEquipmentSlot.LEGS, "legs", effect);
        register(material, EntityEquipmentSlot.FEET, "boots", effect);
    }

    /**
     * For CRYSTALARMORMAT and "boots" this registers pixelmon:crystal_boots. Each call makes a new
     * GenericArmor, so calling registerSet twice for one material would register the same name
     * twice.
     */
    private static void register(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot, String piece, IArmorEffect effect) {
        GenericArmor armor = new GenericArmor(material, slot, effect);
        armor.setRegistryName(Pixelmon.MODID, material.getName() + "_" + piece);
        ForgeRegistries.ITEMS.register(armor);
    }
}
