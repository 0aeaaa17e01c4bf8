/*
 * Declares selfClone, which each subclass implements to return a value of type T.
 */
package dev.dranovio.gui.dto;

public abstract class Cloneable<T> {
    public abstract T selfClone();
}
