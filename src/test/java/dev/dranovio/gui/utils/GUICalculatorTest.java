/*
 * Tests `GUICalculator.scale` against a 1920x1080 reference. The element's (x, y) is its centre
 * offset from an anchor, with y pointing up. Each of the four scale flags switches off scaling of
 * one value. The result is the top-left corner and size.
 */
package dev.dranovio.gui.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.dranovio.gui.dto.GUIElement;
import dev.dranovio.gui.dto.RenderPoint;

import org.junit.jupiter.api.Test;

class GUICalculatorTest {
    private static GUIElement<GUIElement<?>> element(RenderPoint point) {
        // An element at (100, 200) with size 400 x 100, placed relative to `point`.
        return new GUIElement<>(100D, 200D, 400D, 100D, point);
    }

    private static String text(GUIElement<?> e) {
        return e.x + " " + e.y + " " + e.width + " " + e.height;
    }

    /** Scaled to 960 x 270: half the reference width, a quarter of its height. */
    private static String small(GUIElement<?> e) {
        return text(GUICalculator.scale(e, 960, 270));
    }

    @Test
    void atTheReferenceSizeAnElementIsOnlyPlacedAndTheInputIsUntouched() {
        GUIElement<GUIElement<?>> element = element(RenderPoint.CENTER);
        // The element's centre is at (960 + 100, 540 - 200).
        assertEquals("860.0 290.0 400.0 100.0", text(GUICalculator.scale(element, 1920, 1080)));
        // `scale` returns a new element and leaves the input unchanged.
        assertEquals("100.0 200.0 400.0 100.0", text(element));
    }

    @Test
    void eachPlacementAndScaleFlag() {
        // Centre anchor (480, 135); x 100·0.5 = 50, y 200·0.25 = 50, size 200 x 25; left 480 + 50
        // − 100 = 430, top 135 − 50 − 12.5 = 72.5.
        assertEquals("430.0 72.5 200.0 25.0", small(element(RenderPoint.CENTER)));
        GUIElement<GUIElement<?>> e = element(RenderPoint.BOTTOM_LEFT);
        // Anchor (0, 270): left 50 − 100 = −50, top 270 − 50 − 12.5 = 207.5.
        assertEquals("-50.0 207.5 200.0 25.0", small(e));
        e.scalePositionX = false;
        // x stays 100: 100 − 100 = 0.
        assertEquals("0.0 207.5 200.0 25.0", small(e));
        e.scalePositionY = false;
        // y stays 200: 270 − 200 − 12.5 = 57.5.
        assertEquals("0.0 57.5 200.0 25.0", small(e));
        e.scaleSizeX = false;
        // Width stays 400: 100 − 200 = −100.
        assertEquals("-100.0 57.5 400.0 25.0", small(e));
        e.scaleSizeY = false;
        // Height stays 100: 270 − 200 − 50 = 20.
        assertEquals("-100.0 20.0 400.0 100.0", small(e));
    }
}
