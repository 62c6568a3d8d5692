// Stand-in for Minecraft's LevelReader: only the members the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockGetter {
    // getMaxLocalRawBrightness(pos)
    default int m_46803_(BlockPos pos) {
        return 15;
    }

    // getBiome(pos)
    default Holder<Biome> m_204166_(BlockPos pos) {
        return null;
    }

    // getMinBuildHeight()
    default int m_141937_() {
        return 0;
    }

    // registryAccess()
    default RegistryAccess m_9598_() {
        return null;
    }

    // Forge: isAreaLoaded(center, range)
    default boolean isAreaLoaded(BlockPos center, int range) {
        // Always true here, unlike Forge, which checks that the chunks in range are loaded.
        return true;
    }
}
