/*
 * Registers the mod's one custom feature, a resizable ore built from its config codec, in a
 * deferred register under the cubelia namespace. RESIZABLE_ORE resolves only after FEATURES has
 * been attached to the mod event bus and registration has run.
 */
package net.dorlavio.cubelia.world.worldgen;

import net.dorlavio.cubelia.world.worldgen.ore.ResizableOreFeature;
import net.dorlavio.cubelia.world.worldgen.ore.ResizableOreFeatureConfig;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.f_256833_, "cubelia");

    public static final RegistryObject<Feature<ResizableOreFeatureConfig>> RESIZABLE_ORE =
            FEATURES.register("resizable_ore", () -> new ResizableOreFeature(ResizableOreFeatureConfig.CODEC));

}
