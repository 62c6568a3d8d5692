// Stand-in for Minecraft's Team: a named group of scoreboard entries.
package net.minecraft.world.scores;

import java.util.Collection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public abstract class Team {
    // isAlliedTo
    public boolean m_83536_(Team other) {
        return other != null && this == other;
    }

    // getName
    public abstract String m_5758_();

    // getFormattedName
    public abstract MutableComponent m_6870_(Component name);

    // getPlayers
    public abstract Collection<String> m_6809_();
}
