/*
 * Generates the mod's built-in registry entries as datapack JSON by pairing registry keys with
 * bootstrap methods in one shared builder, which the provider constructor and createLookup both
 * reuse. Ore world generation passes through three linked entries per ore and dimension: a
 * configured feature, a placed feature that wraps it, and a Forge biome modifier that adds the
 * placed one to a biome set. The three are tied only by keys built from the ore name and a
 * dimension suffix, so the same flag tests have to decide which variants exist at every stage. The
 * Aether variant is also written only when that mod is loaded during the data run.
 */
package net.dorlavio.cubelia.data.datagen;

import com.aetherteam.aether.AetherTags;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.registry.item.Armor.trim.CubeliaArmorTrimPatterns;
import net.dorlavio.cubelia.registry.item.Armor.trim.CubeliaTrimHelper;
import net.dorlavio.cubelia.world.biomes.CubeliaBiomes;
import net.dorlavio.cubelia.world.dimension.CubeliaDimensionTypes;
import net.dorlavio.cubelia.world.dimension.CubeliaLevelStems;
import net.dorlavio.cubelia.world.worldgen.ConfigurableCountPlacement;
import net.dorlavio.cubelia.world.worldgen.ConfigurableDimensionFilter;
import net.dorlavio.cubelia.world.worldgen.ConfigurableHeightPlacement;
import net.dorlavio.cubelia.world.worldgen.CubeliaFeatures;
import net.dorlavio.cubelia.world.worldgen.CubeliaPlacedFeatures;
import net.dorlavio.cubelia.world.worldgen.noise.CubeliaNoiseSettings;
import net.dorlavio.cubelia.world.worldgen.ore.CubeliaOreDefinition;
import net.dorlavio.cubelia.world.worldgen.ore.CubeliaOres;
import net.dorlavio.cubelia.world.worldgen.ore.ResizableOreFeatureConfig;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Datapack provider whose entries all come from the static BUILDER below.
 */
public class CubeliaRegistrySets extends DatapackBuiltinEntriesProvider {
    /**
     * Ten registry keys, each paired with the method that fills it; the three local bootstrap
     * methods fill the feature and biome modifier registries in the order configured, placed, then
     * modifiers.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_266076_, CubeliaTrimHelper::bootstrap)
            .m_254916_(Registries.f_266063_, CubeliaArmorTrimPatterns::bootstrap)
            .m_254916_(Registries.f_256952_, CubeliaBiomes::bootstrap)
            .m_254916_(Registries.f_256911_, CubeliaRegistrySets::bootstrapConfigured)
            .m_254916_(Registries.f_256988_, CubeliaRegistrySets::bootstrapPlaced)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, CubeliaRegistrySets::bootstrapBiomeModifiers)
            .m_254916_(Registries.f_256932_, CubeliaNoiseSettings::bootstrap)
            .m_254916_(Registries.f_256787_, CubeliaDimensionTypes::bootstrap)
            .m_254916_(Registries.f_256862_, CubeliaLevelStems::bootstrap)
            .m_254916_(Registries.f_268580_, CubeliaDamageTypes::bootstrap);

    public CubeliaRegistrySets(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Passes "cubelia" as the only mod id, so the provider writes only entries in this mod's
        // namespace.
        super(output, registries, BUILDER, Collections.singleton("cubelia"));
    }

    public static HolderLookup.Provider createLookup() {
        // Builds a standalone lookup with BUILDER's entries applied over a registry access and the
        // vanilla registry set, so code outside this provider sees the same generated entries.
        return BUILDER.m_254929_(RegistryAccess.m_206165_(BuiltInRegistries.f_257047_), VanillaRegistries.m_255371_());
    }

    /**
     * Registers the grass plant and one configured ore per enabled dimension, keyed as name plus
     * suffix, for example "tin_overworld" for an ore named "tin".
     */
    private static void bootstrapConfigured(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // One grass plant, which bone meal scatters on the heaven and evil grass as on the game's own.
        context.m_255272_(configuredKey("single_piece_of_grass"), new ConfiguredFeature<>(
                Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50034_))));
        // Each flag on an ore adds one dimension variant on its own; an ore with no flags set gets
        // no entries in this method, nor in the two methods that follow.
        for (CubeliaOreDefinition ore : CubeliaOres.ALL) {
            if (ore.defaultSpawnOverworld) {
                // The overworld variant has two targets in one config, matching one block tag to
                // place the stone variant and another to place the deepslate variant, so a single
                // vein can span both kinds of rock.
                context.m_255272_(configuredKey(ore.name + "_overworld"), new ConfiguredFeature<>(
                        CubeliaFeatures.RESIZABLE_ORE.get(),
                        new ResizableOreFeatureConfig(List.of(
                                OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ore.stoneVariant.get().m_49966_()),
                                OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ore.deepslateVariant.get().m_49966_())
                        ), ore.name)));
            }
            // Nether and End variants match one exact block rather than a tag, so each has a
            // single target.
            if (ore.defaultSpawnNether) {
                context.m_255272_(configuredKey(ore.name + "_nether"), new ConfiguredFeature<>(
                        CubeliaFeatures.RESIZABLE_ORE.get(),
                        new ResizableOreFeatureConfig(List.of(
                                OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50134_), ore.netherrackVariant.get().m_49966_())
                        ), ore.name)));
            }
            if (ore.defaultSpawnEnd) {
                context.m_255272_(configuredKey(ore.name + "_end"), new ConfiguredFeature<>(
                        CubeliaFeatures.RESIZABLE_ORE.get(),
                        new ResizableOreFeatureConfig(List.of(
                                OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ore.end_stoneVariant.get().m_49966_())
                        ), ore.name)));
            }
            // Depends on whether Aether is loaded when data is generated, not when the game later
            // runs; a data run without it writes no Aether entries.
            if (ore.defaultSpawnAether && CubeliaModsCompat.AETHER.isLoaded()) {
                context.m_255272_(configuredKey(ore.name + "_aether"), new ConfiguredFeature<>(
                        CubeliaFeatures.RESIZABLE_ORE.get(),
                        new ResizableOreFeatureConfig(List.of(
                                OreConfiguration.m_161021_(new TagMatchTest(AetherTags.Blocks.HOLYSTONE), ore.holystoneVariant.get().m_49966_())
                        ), ore.name)));
            }
        }
    }

    /**
     * Each placed ore wraps the configured feature with the same name and suffix, so the flags
     * checked here must stay identical to those in bootstrapConfigured.
     */
    private static void bootstrapPlaced(BootstapContext<PlacedFeature> context) {
        // Placed features refer to configured ones by key through this getter, so each key asked
        // for here must match a name registered in bootstrapConfigured.
        HolderGetter<ConfiguredFeature<?, ?>> configuredLookup = context.m_255420_(Registries.f_256911_);
        // The grass plant is placed only where the bone meal's walk lands on an empty spot.
        for (ResourceKey<PlacedFeature> key : List.of(CubeliaPlacedFeatures.HEAVEN_GRASS_BONEMEAL, CubeliaPlacedFeatures.EVIL_GRASS_BONEMEAL)) {
            // Both bone meal keys wrap the same grass configured feature with the same single
            // placement modifier.
            context.m_255272_(key, new PlacedFeature(configuredLookup.m_255043_(configuredKey("single_piece_of_grass")), List.of(PlacementUtils.m_206517_())));
        }
        // Same four tests in the same order as bootstrapConfigured, so every placed ore has a
        // configured feature of the same name to wrap.
        for (CubeliaOreDefinition ore : CubeliaOres.ALL) {
            if (ore.defaultSpawnOverworld) registerPlaced(context, configuredLookup, ore, "_overworld");
            if (ore.defaultSpawnNether) registerPlaced(context, configuredLookup, ore, "_nether");
            if (ore.defaultSpawnEnd) registerPlaced(context, configuredLookup, ore, "_end");
            if (ore.defaultSpawnAether && CubeliaModsCompat.AETHER.isLoaded()) registerPlaced(context, configuredLookup, ore, "_aether");
        }
    }

    /**
     * Adds each placed ore to a biome set chosen by its suffix; the flag tests match
     * bootstrapPlaced so every modifier points at a placed feature that exists.
     */
    private static void bootstrapBiomeModifiers(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedLookup = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomeLookup = context.m_255420_(Registries.f_256952_);
        // The four biome sets are named tag sets fetched once before the loop and shared by all
        // ores.
        HolderSet.Named<Biome> overworld = biomeLookup.m_254956_(BiomeTags.f_215817_);
        HolderSet.Named<Biome> nether = biomeLookup.m_254956_(BiomeTags.f_207612_);
        HolderSet.Named<Biome> end = biomeLookup.m_254956_(BiomeTags.f_215818_);
        HolderSet.Named<Biome> aether = biomeLookup.m_254956_(AetherTags.Biomes.IS_AETHER);
        for (CubeliaOreDefinition ore : CubeliaOres.ALL) {
            if (ore.defaultSpawnOverworld) registerBiomeModifier(context, placedLookup, ore, "_overworld", overworld);
            if (ore.defaultSpawnNether) registerBiomeModifier(context, placedLookup, ore, "_nether", nether);
            if (ore.defaultSpawnEnd) registerBiomeModifier(context, placedLookup, ore, "_end", end);
            if (ore.defaultSpawnAether && CubeliaModsCompat.AETHER.isLoaded()) registerBiomeModifier(context, placedLookup, ore, "_aether", aether);
        }
    }

    /**
     * All three key helpers use the "cubelia" namespace and differ only in the registry they
     * target.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> configuredKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("cubelia", name));
    }

    private static ResourceKey<PlacedFeature> placedKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("cubelia", name));
    }

    private static ResourceKey<BiomeModifier> biomeKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("cubelia", name));
    }

    /**
     * For ore "tin" with suffix "_nether", this wraps configured "tin_nether" under the placed key
     * "placed_tin_nether". Placement modifiers run in list order, so the dimension check and count
     * come before the in-chunk spread and height, and the biome check runs last on each final
     * position. Each configurable modifier is given the bare ore name, so every dimension variant
     * of one ore gets the same name.
     */
    private static void registerPlaced(BootstapContext<PlacedFeature> context, HolderGetter<ConfiguredFeature<?, ?>> lookup, CubeliaOreDefinition ore, String suffix) {
        ResourceKey<ConfiguredFeature<?, ?>> configured = configuredKey(ore.name + suffix);
        context.m_255272_(placedKey("placed_" + ore.name + suffix), new PlacedFeature(
                lookup.m_255043_(configured),
                java.util.List.of(new ConfigurableDimensionFilter(ore.name), new ConfigurableCountPlacement(ore.name), InSquarePlacement.m_191715_(), new ConfigurableHeightPlacement(ore.name), BiomeFilter.m_191561_())));
    }

    /**
     * The modifier key drops the "placed_" prefix, so for "tin" and "_end" it is "tin_end" in the
     * biome modifier registry while pointing at "placed_tin_end". Features are added to the
     * underground ores step of every biome in the given set.
     */
    private static void registerBiomeModifier(BootstapContext<BiomeModifier> context, HolderGetter<PlacedFeature> lookup, CubeliaOreDefinition ore, String suffix, HolderSet<Biome> biomes) {
        context.m_255272_(biomeKey(ore.name + suffix), new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes,
                HolderSet.m_205809_(lookup.m_255043_(placedKey("placed_" + ore.name + suffix))),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }
}
