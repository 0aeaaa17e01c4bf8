/*
 * Checks `EnumCustomIcon` names and paths and that `getNameList` lists names in declaration order.
 */
package com.syvarex.core.enums.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class EnumCustomIconTest {
    @Test
    void iconsGiveTheirFileNamePathAndNameListInDeclarationOrder() {
        assertEquals("dex_icon", EnumCustomIcon.OldPokedex.getName());
        assertEquals("pixelmon:customicon/bag_blue", EnumCustomIcon.Bag_Blue.getPath());
        // The path keeps the file name's case: "Lure" stays capitalised while Bag_Blue gives
        // "bag_blue".
        assertEquals("pixelmon:customicon/Lure", EnumCustomIcon.Lure.getPath());
        assertEquals(Arrays.stream(EnumCustomIcon.values()).map(EnumCustomIcon::getName).collect(Collectors.toList()),
            EnumCustomIcon.getNameList());
    }
}
