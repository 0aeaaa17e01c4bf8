// Stand-in for the game's net.minecraft.client.resources.I18n. No lang file ships, so a key is
// shown as it is, as the game shows a key it cannot translate.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return key;
    }
}
