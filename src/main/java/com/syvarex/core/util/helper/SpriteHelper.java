package com.syvarex.core.util.helper;

public class SpriteHelper {
    /** The sprite file's suffix for a species' form: none for form 0, else "-" and the form. */
    public static String getSpriteExtra(String name, int form) {
        return form > 0 ? "-" + form : "";
    }
}
