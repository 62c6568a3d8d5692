// Stand-in for Minecraft's PiglinAi: piglin reactions, no piglins are simulated.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.player.Player;

public class PiglinAi {

    // angerNearbyPiglins(player, angerOnlyIfCanSee)
    public static void m_34873_(Player player, boolean angerOnlyIfCanSee) {
    }
}
