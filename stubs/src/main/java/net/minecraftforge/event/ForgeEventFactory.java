// Stand-in for Forge's ForgeEventFactory: the hooks the mod calls directly.
package net.minecraftforge.event;

import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ForgeEventFactory {
    // No mob-griefing listeners exist in the stand-in, so the level's mobGriefing rule answers.
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.m_46469_().m_46207_(GameRules.f_46132_);
    }

    // No bucket-fill listeners exist in the stand-in, so the caller's own handling always applies.
    public static InteractionResultHolder<ItemStack> onBucketUse(Player player, Level level, ItemStack stack, HitResult target) {
        return null;
    }
}
