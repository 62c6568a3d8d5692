// Stand-in for Minecraft's DimensionType: keeps the values it is given.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;

/**
 * Accepts any heights; Minecraft's record throws when height is under 16, not a multiple of 16, or
 * below logicalHeight.
 */
public record DimensionType(
        OptionalLong fixedTime,
        boolean hasSkyLight,
        boolean hasCeiling,
        boolean ultraWarm,
        boolean natural,
        double coordinateScale,
        boolean bedWorks,
        boolean respawnAnchorWorks,
        int minY,
        int height,
        int logicalHeight,
        TagKey<Block> infiniburn,
        ResourceLocation effectsLocation,
        float ambientLight,
        MonsterSettings monsterSettings) {

    public record MonsterSettings(
            boolean piglinSafe,
            boolean hasRaids,
            UniformInt monsterSpawnLightTest,
            int monsterSpawnBlockLightLimit) {
    }
}
