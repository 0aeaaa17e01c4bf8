package com.syvarex.common.battle.status;

/**
 * A Pokemon's status. The lasting ones have an icon on the 299x210 status sheet, two columns of
 * three 147x68 cells.
 */
public enum StatusType {
    Burn(0, 0),
    Freeze(152, 0),
    Paralysis(0, 71),
    Poison(152, 71),
    Sleep(0, 142),
    PoisonBadly(152, 142),
    Confusion(-1, -1);

    private final float textureX;
    private final float textureY;

    StatusType(float textureX, float textureY) {
        this.textureX = textureX;
        this.textureY = textureY;
    }

    /** The icon's top left corner on the sheet, or -1, -1 for a status without an icon. */
    public static float[] getTexturePos(StatusType status) {
        return new float[]{status.textureX, status.textureY};
    }
}
