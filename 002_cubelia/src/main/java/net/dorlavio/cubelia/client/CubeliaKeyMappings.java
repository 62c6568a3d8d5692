package net.dorlavio.cubelia.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

/**
 * Defines all Cubelia keybindings.
 */
public class CubeliaKeyMappings {

    /** Category shown in the Controls menu. */
    public static final String CATEGORY = "key.categories.cubelia";

    /** Opens the Gamerule Browser screen. Default key: G. */
    public static final KeyMapping OPEN_GAMERULE_BROWSER = new KeyMapping(
            "key.cubelia.open_gamerule_browser",
            InputConstants.Type.KEYSYM,
            71,
            CATEGORY
    );
}
