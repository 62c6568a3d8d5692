// Stand-in for Forge's SpawnPlacementRegisterEvent: collects spawn placement rules by entity type.
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {
    public enum Operation {
        OR, AND, REPLACE
    }

    public record Placement(SpawnPlacements.Type placementType, Heightmap.Types heightmap,
                            SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {
    }

    // Each type keeps its entries in order; REPLACE drops the earlier ones, AND/OR add to them.
    private final Map<EntityType<?>, List<Placement>> placements = new LinkedHashMap<>();

    public SpawnPlacementRegisterEvent() {
    }

    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType,
                                            Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate,
                                            Operation operation) {
        List<Placement> entries = placements.computeIfAbsent(entityType, k -> new ArrayList<>());
        if (operation == Operation.REPLACE) {
            entries.clear();
        }
        entries.add(new Placement(placementType, heightmap, predicate, operation));
    }

    public Map<EntityType<?>, List<Placement>> getPlacements() {
        return Collections.unmodifiableMap(placements);
    }
}
