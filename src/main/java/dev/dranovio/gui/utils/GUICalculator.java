/*
 * Converts a GUIElement laid out for a 1920x1080 reference screen into real screen coordinates.
 * scale multiplies position and size on each axis by the width or height ratio when that axis's
 * flag is set. It then shifts the result according to the element's RenderPoint.
 */
package dev.dranovio.gui.utils;

import dev.dranovio.gui.dto.GUIElement;

public class GUICalculator {

    // Scale factors are relative to a 1920x1080 reference layout
    public static Double getScaleFactorX(int screenWidth) {
        return screenWidth / 1920D;
    }

    public static Double getScaleFactorY(int screenHeight) {
        return screenHeight / 1080D;
    }

    /**
     * Example at 960x540 with all flags set, CENTER, x=0 y=0 w=250 h=100: both factors are 0.5,
     * the size becomes 125x50, x=480-62.5=417.5 and y=270-25-0=245.
     */
    public static <T extends GUIElement<?>> T scale(GUIElement<T> element, int screenWidth, int screenHeight) {
        T output = element.clone();

        if (output.scalePositionX) {
            output.x *= getScaleFactorX(screenWidth);
        }

        if (output.scalePositionY) {
            output.y *= getScaleFactorY(screenHeight);
        }

        if (output.scaleSizeX) {
            output.width *= getScaleFactorX(screenWidth);
        }

        if (output.scaleSizeY) {
            output.height *= getScaleFactorY(screenHeight);
        }

        double centerX;
        double centerY;

        switch (element.renderPoint) {
            case CENTER:
                centerX = screenWidth / 2D - output.width / 2D;
                centerY = screenHeight / 2D - output.height / 2D;
                output.x += centerX;
                // y is subtracted from the anchor, so raising the element's y lowers the resulting
                // coordinate.
                output.y = centerY - output.y;
                break;
            case BOTTOM_LEFT:
                centerX = (-output.width / 2D);
                centerY = (screenHeight - output.height / 2D);
                output.x += centerX;
                output.y = centerY - output.y;
                break;
        }

        return output;
    }

}
