package dev.dranovio.gui.dto;

/**
 * A GUI element's position and size in the 1920x1080 reference layout, which of them scale with
 * the screen, and the point it is placed from.
 */
public class GUIElement<T extends GUIElement<?>> extends Cloneable<T> implements java.lang.Cloneable {
    public Double x;
    public Double y;
    public Double width;
    public Double height;
    public boolean scalePositionX = true;
    public boolean scalePositionY = true;
    public boolean scaleSizeX = true;
    public boolean scaleSizeY = true;
    public RenderPoint renderPoint;

    public GUIElement(Double x, Double y, Double width, Double height, RenderPoint renderPoint) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.renderPoint = renderPoint;
    }

    /** A copy of the same class and values, which can be changed without touching this one. */
    @SuppressWarnings("unchecked")
    @Override
    public T selfClone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T clone() {
        return selfClone();
    }
}
