/*
 * Registers configured ore features for heavenite. Which one is registered depends on whether
 * Aether compatibility is loaded, so each run registers exactly one of the two keys and leaves the
 * other with no entry in the context.
 */
package net.dorlavio.cubelia.world;

import com.aetherteam.aether.data.resources.AetherFeatureRules;

import java.util.List;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class CubeliaConfiguredFeatures {

    /**
     * Used only when Aether is not loaded.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> STONE_ORE_HEAVENITE_CONFIGURATION = createKey("stone_heavenite_ore");
    /**
     * Used only when Aether is loaded.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> ORE_HEAVENITE_CONFIGURATION = createKey("heavenite_ore");

    private static ResourceKey<ConfiguredFeature<?,?>> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("cubelia", name));
    }

    public static void bootstrap(BootstapContext<ConfiguredFeature<?,?>> context) {
        RuleTest overWorldStoneTypes = new TagMatchTest(BlockTags.f_144266_);
        RuleTest overWorldDeepStoneTypes = new TagMatchTest(BlockTags.f_144267_);

        // Both rule tests place the same default state of STONE_HEAVENITE_ORE, so blocks matching
        // either tag become that ore.
        List<OreConfiguration.TargetBlockState> HEAVENITE_ORE_OVERWORLD_LIST = List.of(OreConfiguration.m_161021_(overWorldStoneTypes, CubeliaBlocks.STONE_HEAVENITE_ORE.get().m_49966_()), OreConfiguration.m_161021_(overWorldDeepStoneTypes,CubeliaBlocks.STONE_HEAVENITE_ORE.get().m_49966_()));


        if (CubeliaModsCompat.AETHER.isLoaded()) {
            // Veins of size 4 replace blocks matched by AetherFeatureRules.HOLYSTONE. The 0.65
            // value is the chance to discard a block exposed to air. Reading CubeliaFeatureStates
            // here loads that class and its block lookups.
            register(context, ORE_HEAVENITE_CONFIGURATION, Feature.f_65731_, new OreConfiguration(AetherFeatureRules.HOLYSTONE, CubeliaFeatureStates.HEAVENITE_ORE, 4, 0.65f));
        }
        else {
            // Size-9 veins, with no discard chance set.
            register(context, STONE_ORE_HEAVENITE_CONFIGURATION, Feature.f_65731_, new OreConfiguration(HEAVENITE_ORE_OVERWORLD_LIST, 9));
        }

    }



    /**
     * Tying FC to F makes the compiler reject a configuration that does not match the feature.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
