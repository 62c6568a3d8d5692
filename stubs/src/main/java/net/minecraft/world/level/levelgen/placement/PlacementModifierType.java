// Stand-in for Minecraft's PlacementModifierType: supplies the codec of a placement modifier.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface PlacementModifierType<P extends PlacementModifier> {

    Codec<P> codec();
}
