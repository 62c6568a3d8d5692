/*
 * Registers the three config-driven placement modifier types, so the codecs of the count, height
 * and dimension classes can be named in placement data under the cubelia namespace.
 */
package net.dorlavio.cubelia.world.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaPlacementModifiers {
    // Deferred registry for the mod's placement modifier types
    public static final DeferredRegister<PlacementModifierType<?>> REGISTRY =
            DeferredRegister.create(Registries.f_256843_, "cubelia");

    public static final RegistryObject<PlacementModifierType<ConfigurableCountPlacement>> CONFIGURABLE_COUNT =
            REGISTRY.register("configurable_count", () -> () -> ConfigurableCountPlacement.CODEC);

    public static final RegistryObject<PlacementModifierType<ConfigurableHeightPlacement>> CONFIGURABLE_HEIGHT =
            REGISTRY.register("configurable_height", () -> () -> ConfigurableHeightPlacement.CODEC);

    public static final RegistryObject<PlacementModifierType<ConfigurableDimensionFilter>> CONFIGURABLE_DIMENSION =
            REGISTRY.register("configurable_dimension", () -> () -> ConfigurableDimensionFilter.CODEC);
}
