// Stand-in for Minecraft's SimpleCriterionTrigger: a trigger fired for a player; keeps what was fired.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Firing just logs to a list; the game instead grants criteria to matching player listeners.
 */
public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
    private final List<Fired> fired = new ArrayList<>();

    public abstract ResourceLocation getId();

    protected void record(ServerPlayer player, Object... details) {
        fired.add(new Fired(player, Collections.unmodifiableList(Arrays.asList(details.clone()))));
    }

    public List<Fired> getFired() {
        return Collections.unmodifiableList(fired);
    }

    public void clearFired() {
        fired.clear();
    }

    public record Fired(ServerPlayer player, List<Object> details) {
    }
}
