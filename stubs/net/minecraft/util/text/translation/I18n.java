// Stand-in for the game's net.minecraft.util.text.translation.I18n. No lang file ships, so a key
// is shown as it is, as the game shows a key it cannot translate.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) {
        return key;
    }
}
