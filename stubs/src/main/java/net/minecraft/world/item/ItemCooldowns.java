// Stand-in for Minecraft's ItemCooldowns: only the members the mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldownEnds = new HashMap<>();
    private int tickCount;

    // isOnCooldown(item)
    public boolean m_41519_(Item item) {
        Integer end = this.cooldownEnds.get(item);
        return end != null && end > this.tickCount;
    }

    // addCooldown(item, ticks)
    public void m_41524_(Item item, int ticks) {
        // Unlike Minecraft, no start or end hooks run.
        this.cooldownEnds.put(item, this.tickCount + ticks);
    }

    // removeCooldown(item)
    public void m_41527_(Item item) {
        this.cooldownEnds.remove(item);
    }

    // tick()
    public void m_41518_() {
        this.tickCount++;
        this.cooldownEnds.values().removeIf(end -> end <= this.tickCount);
    }
}
