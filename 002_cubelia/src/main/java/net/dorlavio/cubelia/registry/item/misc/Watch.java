/*
 * Works like Timer but always grants 60 extra seconds. On the server it takes the "Time" int tag,
 * clamped at 0, or else the ConfigManager.getItemTime amount, adds 60, and passes the sum to
 * TimeManager.addTime for the chosen dimension. It then removes one item unless f_35937_ is set.
 * The dimension is the "Dimension" string tag, or else the player's current level. The sound plays
 * before the f_46443_ check on every call, and the tooltip formats the "Time" tag alone.
 */
package net.dorlavio.cubelia.registry.item.misc;

import java.util.List;

import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionKeyUtil;
import net.dorlavio.cubelia.world.dimension.restriction.utils.TimeManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Watch extends Item {
    public Watch(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Pitch is 1/(0.4r+0.8) for r from m_188501_: r = 0 gives 1.25 and r = 1 gives about 0.83.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12334_, SoundSource.NEUTRAL, 0.5F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));

        // Stops here when f_46443_ is set, leaving the stat, time and item removal to the
        // ServerPlayer branch alone.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(itemstack);
        }

        if (player instanceof ServerPlayer serverPlayer) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            addTime(serverPlayer, itemstack);

            if (!serverPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            return InteractionResultHolder.m_19090_(itemstack);
        }

        // Reached only for a player that is not a ServerPlayer; nothing is granted or removed.
        return InteractionResultHolder.m_19098_(itemstack);
    }

    private void addTime(ServerPlayer player, ItemStack itemstack) {
        // A malformed "Dimension" string makes the ResourceLocation constructor throw, so nothing
        // is granted or removed.
        ResourceLocation targetDim = itemstack.m_41782_() && itemstack.m_41783_().m_128425_("Dimension", 8)
            ? new ResourceLocation(itemstack.m_41783_().m_128461_("Dimension"))
                : player.m_9236_().m_46472_().m_135782_();
        // Example: a "Time" of 120 makes bonus 120, and 180 seconds are added below; a "Time" of
        // -30 clamps to 0, so 60 are added.
        int bonus = getTimeFromItem(itemstack, targetDim);

        // If the PLAYER_DATA capability is absent no time is added, but one item is still removed
        // in m_7203_.
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String key = DimensionKeyUtil.getKey(targetDim);
            data.getTime(key);

            // The watch grants an extra 60 seconds on top of the item's time
            TimeManager.addTime(player, targetDim, bonus + 60);
        });
    }

    /**
     * The int tag "Time" (type 3) wins, with negatives clamped to 0; without it the configured
     * amount for the target dimension (the "Dimension" tag, else the player's current one) is used.
     */
    private int getTimeFromItem(ItemStack stack, ResourceLocation targetDim) {
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Time", 3)) {
            return Math.max(0, stack.m_41783_().m_128451_("Time"));
        }

        return ConfigManager.getItemTime(targetDim);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag isAdvanced) {
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Time", 3)) {
            // Only the tag's raw seconds are shown, without the extra 60 or the clamp. A "Time" of
            // 120 reads as 2 and 0 even though a use adds 180.
            int seconds = stack.m_41783_().m_128451_("Time");
            int min = seconds / 60;
            int sec = seconds % 60;
            Component msg = Component.m_237110_("events.cubelia.dimension.item_give_time", min, sec);

            if (stack.m_41782_() && stack.m_41783_().m_128425_("Dimension", 8)) {
                msg = Component.m_237110_("events.cubelia.dimension.item_give_time_dimension", min, sec, stack.m_41783_().m_128461_("Dimension"));
            }
            tooltip.add(msg);
        }
    }
}
