/*
 * Implements a consumable right-click item that grants extra time in a dimension through
 * TimeManager. A use plays a sound and stops there on the client. On the server it records the
 * item use, calls addTime and shrinks the stack unless the player has the instant-build ability.
 * addTime takes the target dimension and base seconds from the stack's Dimension and Time entries,
 * or from the player's current dimension and the ConfigManager default, then adds the base plus a
 * fixed 240 seconds.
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

public class Timer extends Item {
    public Timer(Properties properties) {
        super(properties);
    }

    //使用アイテム(右クリック)
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The sound plays before the side check, so it plays on both sides. Its pitch is 1 / (r *
        // 0.4 + 0.8) for a random r in [0, 1), which gives roughly 0.83 to 1.25.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12334_, SoundSource.NEUTRAL, 0.5F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));

        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        if (player instanceof ServerPlayer sp) {

            player.m_36246_(Stats.f_12982_.m_12902_(this));

            addTime(sp,stack);

            if(!sp.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            return InteractionResultHolder.m_19090_(stack);
        }

        // This is reached only on the server for a player that is not a ServerPlayer, so no time
        // is granted and nothing is consumed.
        return InteractionResultHolder.m_19098_(stack);
    }

    private void addTime(ServerPlayer player, ItemStack stack)  {
        ResourceLocation targetDim = getTargetDimension(stack, player);
        int itemTime = getTimeFromItem(stack, targetDim);

        // Time is added only when the player carries the PLAYER_DATA capability. Without it, the
        // use still consumes the item.
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(data -> {
            String dimKey = DimensionKeyUtil.getKey(targetDim);
            data.getTime(dimKey);
            // Example: a stack with Time 60 adds 60 + 240 = 300 seconds. A stack with no Time
            // entry uses the config default for targetDim in its place.
            TimeManager.addTime(player, targetDim, itemTime + 240); // +240秒加算
        });
    }

    private ResourceLocation getTargetDimension(ItemStack stack, ServerPlayer player) {
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Dimension", 8)) {
            return new ResourceLocation(stack.m_41783_().m_128461_("Dimension"));
        }
        return player.m_9236_().m_46472_().m_135782_();
    }

    private int getTimeFromItem(ItemStack stack, ResourceLocation targetDim) {
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Time", 3)) {
            // Negative stored values are clamped to 0, so a stored Time never cuts into the fixed
            // bonus.
            return Math.max(0, stack.m_41783_().m_128451_("Time"));
        }
        // The default is looked up by the target dimension, the same one the time is added to.
        return ConfigManager.getItemTime(targetDim);
    }

    //ツールチップ
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) {

        if (stack.m_41782_() && stack.m_41783_().m_128425_("Time", 3)){
            int time = stack.m_41783_().m_128451_("Time");
            // Example: Time 125 shows 2 minutes 5 seconds. Unlike getTimeFromItem, the tooltip
            // does not clamp the raw value.
            int minute = time / 60;
            int second = time % 60;

            Component tl = Component.m_237110_("events.cubelia.dimension.item_give_time", minute, second);

            if (stack.m_41782_() && stack.m_41783_().m_128425_("Dimension", 8)){
                tl = Component.m_237110_("events.cubelia.dimension.item_give_time_dimension", minute, second, stack.m_41783_().m_128461_("Dimension"));
            }

            list.add(tl);
        }
    }
}
