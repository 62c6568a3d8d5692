// Stand-in for Minecraft's KeyMapping: keeps its key, category, conflict context, down state and clicks.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;

/**
 * Sets the display name, category, default key and conflict context. This stub defines no key
 * modifier, unlike Forge's KeyMapping.
 */
public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();

    private final String name;
    private final String category;
    private final InputConstants.Key defaultKey;
    private InputConstants.Key key;
    private IKeyConflictContext keyConflictContext;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, InputConstants.Type.KEYSYM, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this(name, KeyConflictContext.UNIVERSAL, type, keyCode, category);
    }

    public KeyMapping(String name, IKeyConflictContext keyConflictContext, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.defaultKey = type.m_84895_(keyCode);
        this.key = this.defaultKey;
        this.keyConflictContext = keyConflictContext;
        ALL.add(this);
    }

    public static void m_90835_(InputConstants.Key key) { // click
        for (KeyMapping mapping : ALL) {
            if (mapping.key.equals(key) && mapping.keyConflictContext.isActive()) {
                mapping.clickCount++;
            }
        }
    }

    public static void m_90837_(InputConstants.Key key, boolean down) { // set
        for (KeyMapping mapping : ALL) {
            if (mapping.key.equals(key)) {
                mapping.m_7249_(down);
            }
        }
    }

    /**
     * Forge's KeyMapping also needs its key modifier to be active here. This stub has no modifier,
     * so only the down flag and the conflict context count.
     */
    public boolean m_90857_() { // isDown
        return isDown && keyConflictContext.isActive();
    }

    public void m_7249_(boolean down) { // setDown
        this.isDown = down;
    }

    public boolean m_90859_() { // consumeClick
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public String m_90860_() { // getName
        return name;
    }

    public String m_90858_() { // getCategory
        return category;
    }

    public InputConstants.Key m_90861_() { // getDefaultKey
        return defaultKey;
    }

    public InputConstants.Key getKey() {
        return key;
    }

    /**
     * The new key takes effect at once, because click and set scan every mapping; in Minecraft the
     * key is found only after resetMapping rebuilds its lookup.
     */
    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    public IKeyConflictContext getKeyConflictContext() {
        return keyConflictContext;
    }

    public void setKeyConflictContext(IKeyConflictContext keyConflictContext) {
        this.keyConflictContext = keyConflictContext;
    }
}
