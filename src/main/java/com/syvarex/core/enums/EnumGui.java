package com.syvarex.core.enums;

/**
 * The mod's GUIs; an ordinal is the ID a GUI is opened with. ChooseStarter and Pokedex are screens
 * of the client alone, with no container on the server.
 */
public enum EnumGui {
    ChooseStarter,
    Pokedex,
    MechaAnvil,
    TrashCan,
    CookingPot,
    Feeder;

    public static EnumGui getFromOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
