package net.dorlavio.cubelia.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.dorlavio.cubelia.network.CubeliaNetwork;
import net.dorlavio.cubelia.network.packet.DashPacket;
import net.dorlavio.cubelia.network.packet.VeinMineKeyPacket;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.client.render.screen.GameruleBrowserScreen;
import net.dorlavio.cubelia.registry.cst.gamerule_editor.network.packet.OpenBrowserPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class CubeliaKeyMappings {
    public static final String CATEGORY = "key.categories.cubelia";
    public static final String CATEGORY_UTILITY = "key.categories.cubelia.utility";
    public static final String CATEGORY_ABILITY = "key.categories.cubelia.ability";

    private static final List<KeyMapping> KEYS = new ArrayList<>();

    private static KeyMapping register(String name, int key, String category) {
        // The mapping is active only in the in-game conflict context, so it may share a key with
        // GUI bindings without conflict.
        KeyMapping mapping = new KeyMapping(
                name,
                KeyConflictContext.IN_GAME,
                InputConstants.Type.KEYSYM,
                key,
                category
        );
        // Every mapping made here is queued so the registration event can hand all of them over in
        // one pass.
        KEYS.add(mapping);
        return mapping;
    }
    /**
     * These fields must stay after KEYS and the register helper, since static initializers run in
     * source order and KEYS would still be null otherwise.
     */
    public static final KeyMapping DASH =
            register("key.cubelia.dash", GLFW.GLFW_KEY_R, CATEGORY_ABILITY);
    public static final KeyMapping VEIN_MINE =
            register("key.cubelia.veinmine", GLFW.GLFW_KEY_LEFT_ALT, CATEGORY_ABILITY);
    public static final KeyMapping OPEN_GAMERULE_BROWSER =
            register("key.cubelia.open_gamerule_browser", GLFW.GLFW_KEY_G, CATEGORY_UTILITY);
    public static void openGameruleBrowserTick() {
        // The loop drains every queued press, so several presses within one tick each take effect.
        // The browser opens before it asks for the rules, so the snapshot finds it open.
        while (OPEN_GAMERULE_BROWSER.m_90859_()) {
            Minecraft.m_91087_().m_91152_(new GameruleBrowserScreen());
            CubeliaNetwork.sendToServer(new OpenBrowserPacket());
        }
    }
    public static void dashTick() {
        while (DASH.m_90859_()) {
            CubeliaNetwork.sendToServer(new DashPacket());
        }
    }
    private static boolean veinMineHeld;
    // The server is told only when the held state changes: once pressed, once released.
    public static void veinMineTick() {
        if (VEIN_MINE.m_90857_() != veinMineHeld) {
            veinMineHeld = VEIN_MINE.m_90857_();
            CubeliaNetwork.sendToServer(new VeinMineKeyPacket(veinMineHeld));
        }
    }
    /**
     * The dash and vein-mine keys are polled here; the gamerule browser key is polled only where
     * openGameruleBrowserTick is called.
     */
    public static void clientTick() {
        dashTick();
        veinMineTick();
    }
    /**
     * Registers each queued mapping exactly once per event; calling it twice would register the
     * same mappings again.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        KEYS.forEach(event::register);
    }

    private CubeliaKeyMappings() {
    }
}
