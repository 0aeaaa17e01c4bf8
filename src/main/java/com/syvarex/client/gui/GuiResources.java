/*
 * Builds, once at class load, the fixed locations the mod's screens and overlays bind, all in the
 * mod's domain under textures/gui/. The constants are grouped by screen: Pokedex backgrounds and
 * type icons, starter screen art, and HUD overlay pieces. Poke Ball icons are built on each call
 * instead, since the ball name varies. The two private helpers compose every path, so each
 * constant only names its file relative to the gui folder.
 */
package com.syvarex.client.gui;

import com.syvarex.core.Pixelmon;

import net.minecraft.util.ResourceLocation;

/**
 * The textures the mod's screens and overlays bind.
 */
public class GuiResources {
    public static final ResourceLocation pokedexHomeBackground = gui("pokedex/home.png");
    public static final ResourceLocation pokedexInfoBackground = gui("pokedex/info.png");
    /**
     * Each type icon goes through type(), so "bug" gives
     * pixelmon:textures/gui/pokedex/types/bug.png.
     */
    public static final ResourceLocation pokedexTypeBug = type("bug");
    public static final ResourceLocation pokedexTypeDark = type("dark");
    public static final ResourceLocation pokedexTypeDragon = type("dragon");
    public static final ResourceLocation pokedexTypeElectric = type("electric");
    public static final ResourceLocation pokedexTypeFairy = type("fairy");
    public static final ResourceLocation pokedexTypeFighting = type("fighting");
    public static final ResourceLocation pokedexTypeFire = type("fire");
    public static final ResourceLocation pokedexTypeFlying = type("flying");
    public static final ResourceLocation pokedexTypeGhost = type("ghost");
    public static final ResourceLocation pokedexTypeGrass = type("grass");
    public static final ResourceLocation pokedexTypeGround = type("ground");
    public static final ResourceLocation pokedexTypeIce = type("ice");
    public static final ResourceLocation pokedexTypeNormal = type("normal");
    public static final ResourceLocation pokedexTypePoison = type("poison");
    public static final ResourceLocation pokedexTypePsychic = type("psychic");
    public static final ResourceLocation pokedexTypeRock = type("rock");
    public static final ResourceLocation pokedexTypeSteel = type("steel");
    public static final ResourceLocation pokedexTypeWater = type("water");

    /**
     * Starter screen art: the backdrop and the button in its normal and hovered looks.
     */
    public static final ResourceLocation starterBackground = gui("starter/background.png");
    public static final ResourceLocation starterButton = gui("starter/button.png");
    public static final ResourceLocation starterButtonHover = gui("starter/button_hover.png");

    /**
     * Overlay pieces sit under textures/gui/overlay/; dock, for example, resolves to
     * pixelmon:textures/gui/overlay/dock.png.
     */
    public static final ResourceLocation dock = gui("overlay/dock.png");
    public static final ResourceLocation textbox = gui("overlay/textbox.png");
    public static final ResourceLocation status = gui("overlay/status.png");
    public static final ResourceLocation male = gui("overlay/male.png");
    public static final ResourceLocation female = gui("overlay/female.png");
    public static final ResourceLocation gmaxIcon = gui("overlay/gmax.png");
    public static final ResourceLocation shiny = gui("overlay/shiny.png");
    public static final ResourceLocation specialTexture = gui("overlay/special_texture.png");
    public static final ResourceLocation alpha = gui("overlay/alpha.png");
    public static final ResourceLocation selected = gui("overlay/selected.png");
    public static final ResourceLocation faintedSelected = gui("overlay/fainted_selected.png");
    public static final ResourceLocation releasedSelected = gui("overlay/released_selected.png");
    public static final ResourceLocation normal = gui("overlay/normal.png");
    public static final ResourceLocation fainted = gui("overlay/fainted.png");
    public static final ResourceLocation released = gui("overlay/released.png");
    public static final ResourceLocation heldItem = gui("overlay/held_item.png");
    public static final ResourceLocation available = gui("overlay/available.png");

    /** The icon of a Poke Ball by its name, such as "poke_ball". */
    public static ResourceLocation pokeball(String name) {
        // A new location is made on each call and nothing is cached; "poke_ball" gives
        // pixelmon:textures/gui/overlay/pokeballs/poke_ball.png. The name is used as given, so it
        // must already match the file name.
        return gui("overlay/pokeballs/" + name + ".png");
    }

    private static ResourceLocation type(String name) {
        return gui("pokedex/types/" + name + ".png");
    }

    /**
     * Every location in this class passes through here, so changing this prefix moves all of them
     * at once.
     */
    private static ResourceLocation gui(String path) {
        return new ResourceLocation(Pixelmon.MODID, "textures/gui/" + path);
    }
}
