// Stand-in for Forge's GameData: posts one RegisterEvent per known registry, in Forge's order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public final class GameData {
    // Vanilla registries in the order the game creates them; Forge fires their events in this order.
    private static final List<String> VANILLA_ORDER = List.of(
            "game_event", "sound_event", "fluid", "mob_effect", "block", "enchantment", "entity_type", "item",
            "potion", "particle_type", "block_entity_type", "painting_variant", "custom_stat", "chunk_status",
            "rule_test", "rule_block_entity_modifier", "pos_rule_test", "menu", "recipe_type", "recipe_serializer",
            "attribute", "position_source_type", "command_argument_type", "stat_type", "villager_type",
            "villager_profession", "point_of_interest_type", "memory_module_type", "sensor_type", "schedule",
            "activity", "loot_pool_entry_type", "loot_function_type", "loot_condition_type",
            "loot_number_provider_type", "loot_nbt_provider_type", "loot_score_provider_type",
            "float_provider_type", "int_provider_type", "height_provider_type", "block_predicate_type",
            "worldgen/carver", "worldgen/feature", "worldgen/structure_placement", "worldgen/structure_piece",
            "worldgen/structure_type", "worldgen/placement_modifier_type", "worldgen/block_state_provider_type",
            "worldgen/foliage_placer_type", "worldgen/trunk_placer_type", "worldgen/root_placer_type",
            "worldgen/tree_decorator_type", "worldgen/feature_size_type", "worldgen/biome_source",
            "worldgen/chunk_generator", "worldgen/material_condition", "worldgen/material_rule",
            "worldgen/density_function_type", "worldgen/structure_processor", "worldgen/structure_pool_element",
            "cat_variant", "frog_variant", "banner_pattern", "instrument", "decorated_pot_patterns",
            "creative_mode_tab");

    private static final Map<ResourceLocation, ResourceKey<? extends Registry<?>>> KNOWN = new LinkedHashMap<>();

    private GameData() {
    }

    static synchronized void noteRegistryKey(ResourceKey<? extends Registry<?>> key) {
        KNOWN.putIfAbsent(key.m_135782_(), key);
    }

    // Every registry some DeferredRegister targets, vanilla ones first in game order, then the rest by name.
    public static synchronized List<ResourceKey<? extends Registry<?>>> getRegistryKeysInOrder() {
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>(KNOWN.values());
        keys.sort(Comparator.comparingInt((ResourceKey<? extends Registry<?>> key) -> orderOf(key.m_135782_()))
                .thenComparing(key -> key.m_135782_().toString()));
        return keys;
    }

    private static int orderOf(ResourceLocation name) {
        int index = "minecraft".equals(name.m_135827_()) ? VANILLA_ORDER.indexOf(name.m_135815_()) : -1;
        return index < 0 ? VANILLA_ORDER.size() : index;
    }

    // Posts the registry events to each given mod bus, one registry at a time, as Forge does at load.
    public static void postRegisterEvents(IEventBus... modBuses) {
        // This stub posts events only for keys noted by DeferredRegisters. Forge posts a
        // RegisterEvent for every registry, whether or not anything targets it.
        for (ResourceKey<? extends Registry<?>> key : getRegistryKeysInOrder()) {
            RegisterEvent event = new RegisterEvent(key);
            for (IEventBus bus : modBuses) {
                bus.post(event);
            }
        }
    }
}
