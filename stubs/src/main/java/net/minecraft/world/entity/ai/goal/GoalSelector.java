// Stand-in for Minecraft's GoalSelector: goals by priority; each tick stops, starts and ticks them.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public GoalSelector() {
    }

    // addGoal(priority, goal)
    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    // removeGoal(goal)
    public void m_25363_(Goal goal) {
        this.availableGoals.stream()
                .filter(wrapped -> wrapped.m_26015_() == goal && wrapped.m_7620_())
                .forEach(WrappedGoal::m_8041_);
        this.availableGoals.removeIf(wrapped -> wrapped.m_26015_() == goal);
    }

    // removeAllGoals(filter)
    public void m_262460_(Predicate<Goal> filter) {
        this.availableGoals.stream()
                .filter(wrapped -> filter.test(wrapped.m_26015_()) && wrapped.m_7620_())
                .forEach(WrappedGoal::m_8041_);
        this.availableGoals.removeIf(wrapped -> filter.test(wrapped.m_26015_()));
    }

    // tick(): stop goals that cannot continue, start usable ones whose flags are free, tick the running ones
    public void m_25373_() {
        // There are no disabled flags in this stub, so a goal stops only when it cannot continue,
        // unlike Minecraft, which also stops running goals whose flags are disabled.
        for (WrappedGoal wrapped : new ArrayList<>(this.availableGoals)) {
            if (wrapped.m_7620_() && !wrapped.m_8045_()) {
                wrapped.m_8041_();
            }
        }
        this.lockedFlags.entrySet().removeIf(entry -> !entry.getValue().m_7620_());

        List<WrappedGoal> byPriority = new ArrayList<>(this.availableGoals);
        // Candidates are tried from the lowest priority number up here, while Minecraft walks the
        // goals in the order they were added and lets priority act only through canBeReplacedBy.
        byPriority.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
        for (WrappedGoal wrapped : byPriority) {
            if (wrapped.m_7620_() || !this.flagsFree(wrapped) || !wrapped.m_8036_()) {
                continue;
            }
            for (Goal.Flag flag : wrapped.m_7684_()) {
                WrappedGoal locked = this.lockedFlags.get(flag);
                if (locked != null) {
                    locked.m_8041_();
                }
                this.lockedFlags.put(flag, wrapped);
            }
            wrapped.m_8056_();
        }

        for (WrappedGoal wrapped : new ArrayList<>(this.availableGoals)) {
            if (wrapped.m_7620_()) {
                wrapped.m_8037_();
            }
        }
    }

    private boolean flagsFree(WrappedGoal candidate) {
        for (Goal.Flag flag : candidate.m_7684_()) {
            WrappedGoal locked = this.lockedFlags.get(flag);
            if (locked != null && locked.m_7620_() && !locked.m_26002_(candidate)) {
                return false;
            }
        }
        return true;
    }

    // getAvailableGoals()
    public Set<WrappedGoal> m_148105_() {
        return this.availableGoals;
    }

    // getRunningGoals()
    public Stream<WrappedGoal> m_25386_() {
        return this.availableGoals.stream().filter(WrappedGoal::m_7620_);
    }
}
