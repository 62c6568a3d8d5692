/*
 * Builds the string keys that player time is stored under. A grouped dimension maps to "group:"
 * plus the group name, and any other dimension maps to its id, so all members of a group share one
 * budget; for example, minecraft:the_nether in group hell gives group:hell.
 */
package net.dorlavio.cubelia.world.dimension.restriction.utils;

import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.minecraft.resources.ResourceLocation;

public class DimensionKeyUtil {
    private static final String GROUP_PREFIX = "group:";

    public static String forDimension(ResourceLocation dim) {
        return dim.toString();
    }

    public static String forGroup(String group) {
        return GROUP_PREFIX + group;
    }

    public static boolean isGroupKey(String key) {
        return key.startsWith(GROUP_PREFIX);
    }

    public static String getGroupFromKey(String key) {
        return key.substring(GROUP_PREFIX.length());
    }
    public static String getKey(ResourceLocation dim) {
        String group = ConfigManager.getGroupForDimension(dim);
        return group != null ? forGroup(group) : forDimension(dim);
    }
}
