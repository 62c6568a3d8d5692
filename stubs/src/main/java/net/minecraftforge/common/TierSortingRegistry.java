// Stand-in for Forge's TierSortingRegistry: tiers kept in registration order, sorted by their after/before links.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;

public class TierSortingRegistry {
    private record Entry(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
    }

    private static final Map<ResourceLocation, Entry> TIERS = new LinkedHashMap<>();
    private static final Map<Tier, ResourceLocation> NAMES = new IdentityHashMap<>();
    private static List<Tier> sortedTiers = List.of();

    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        TIERS.put(name, new Entry(tier, name, List.copyOf(after), List.copyOf(before)));
        NAMES.put(tier, name);
        // The order is rebuilt on every registration here, while Forge sets its sorted list when
        // resources reload.
        sortedTiers = sort();
        return tier;
    }

    public static synchronized List<Tier> getSortedTiers() {
        return sortedTiers;
    }

    public static synchronized Tier byName(ResourceLocation name) {
        Entry entry = TIERS.get(name);
        return entry == null ? null : entry.tier();
    }

    public static synchronized ResourceLocation getName(Tier tier) {
        return NAMES.get(tier);
    }

    private static ResourceLocation resolve(Object reference) {
        if (reference instanceof ResourceLocation location) {
            return TIERS.containsKey(location) ? location : null;
        }
        if (reference instanceof Tier tier) {
            return NAMES.get(tier);
        }
        if (reference != null) {
            for (ResourceLocation location : TIERS.keySet()) {
                if (location.toString().equals(reference.toString())) {
                    return location;
                }
            }
        }
        return null;
    }

    // Kahn's algorithm; among tiers free to go next, the earliest registered goes first.
    private static List<Tier> sort() {
        Map<ResourceLocation, Set<ResourceLocation>> edges = new LinkedHashMap<>();
        Map<ResourceLocation, Integer> incoming = new LinkedHashMap<>();
        for (ResourceLocation name : TIERS.keySet()) {
            edges.put(name, new LinkedHashSet<>());
            incoming.put(name, 0);
        }
        for (Entry entry : TIERS.values()) {
            for (Object reference : entry.after()) {
                ResourceLocation lower = resolve(reference);
                if (lower != null && !lower.equals(entry.name()) && edges.get(lower).add(entry.name())) {
                    incoming.merge(entry.name(), 1, Integer::sum);
                }
            }
            for (Object reference : entry.before()) {
                ResourceLocation higher = resolve(reference);
                if (higher != null && !higher.equals(entry.name()) && edges.get(entry.name()).add(higher)) {
                    incoming.merge(higher, 1, Integer::sum);
                }
            }
        }
        List<Tier> result = new ArrayList<>();
        Set<ResourceLocation> done = new LinkedHashSet<>();
        while (done.size() < TIERS.size()) {
            ResourceLocation next = null;
            for (ResourceLocation name : TIERS.keySet()) {
                if (!done.contains(name) && incoming.get(name) == 0) {
                    next = name;
                    break;
                }
            }
            if (next == null) {
                throw new IllegalStateException("Tier sorting has a cycle among " + TIERS.keySet());
            }
            done.add(next);
            result.add(TIERS.get(next).tier());
            for (ResourceLocation target : edges.get(next)) {
                incoming.merge(target, -1, Integer::sum);
            }
        }
        return List.copyOf(result);
    }
}
