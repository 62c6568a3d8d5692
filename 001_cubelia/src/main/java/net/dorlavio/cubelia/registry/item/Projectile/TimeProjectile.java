/*
 * A consumable item that, when used on the server, adds time for a dimension through TimeManager.
 * The target dimension and the amount come from the stack's "Dimension" and "Time" tags when
 * present; otherwise they come from the player's current dimension and ConfigManager. The tooltip
 * shows the tagged amount as minutes and seconds.
 */
package net.dorlavio.cubelia.registry.item.Projectile;

import java.util.List;

import net.dorlavio.cubelia.world.dimension.restriction.config.ConfigManager;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionCapability;
import net.dorlavio.cubelia.world.dimension.restriction.utils.DimensionKeyUtil;
import net.dorlavio.cubelia.world.dimension.restriction.utils.PlayerDimensionData;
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

public class TimeProjectile extends Item {
    public TimeProjectile(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);

        // The sound is played before the side check, so it is requested on both sides; a draw of
        // 0.5 gives pitch 1/(0.2+0.8) = 1.0.
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12334_,
                SoundSource.NEUTRAL, 0.5F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));

        if (pLevel.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        if (pPlayer instanceof ServerPlayer serverPlayer) {
            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            addTime(serverPlayer, stack);

            // The stack shrinks by one only when f_35937_ of m_150110_ is false; otherwise it
            // stays whole.
            if (!serverPlayer.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return InteractionResultHolder.m_19090_(stack);
        }
        // Reached only for a player that is not a ServerPlayer, on the side where f_46443_ is
        // false.
        return InteractionResultHolder.m_19098_(stack);
    }

    private void addTime(ServerPlayer player, ItemStack stack) {
        // 8 = string tag type
        ResourceLocation targetDim = stack.m_41782_() && stack.m_41783_().m_128425_("Dimension", 8)
                ? new ResourceLocation(stack.m_41783_().m_128461_("Dimension"))
                : player.m_9236_().m_46472_().m_135782_();
        // The bonus is computed before the capability lookup; if the capability is absent, the
        // lambda never runs and no time is added.
        int bonus = getTimeFromItem(stack, targetDim);
        player.getCapability(DimensionCapability.PLAYER_DATA).ifPresent(capability -> {
            PlayerDimensionData data = (PlayerDimensionData) capability;
            String key = DimensionKeyUtil.getKey(targetDim);
            data.getTime(key);
            TimeManager.addTime(player, targetDim, bonus);
        });
    }

    private int getTimeFromItem(ItemStack stack, ResourceLocation targetDim) {
        // 3 = int tag type
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Time", 3)) {
            // Negative tag values are clamped, so -30 gives 0 and 90 gives 90.
            return Math.max(0, stack.m_41783_().m_128451_("Time"));
        }
        // Untagged items use the configured amount for the target dimension: the tagged one, else
        // the player's current one.
        return ConfigManager.getItemTime(targetDim);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        if (stack.m_41782_() && stack.m_41783_().m_128425_("Time", 3)) {
            int seconds = stack.m_41783_().m_128451_("Time");
            // For example, 125 splits into 2 and 5; a negative value such as -30 gives 0 and -30,
            // because the tooltip reads the tag without clamping.
            int min = seconds / 60;
            int sec = seconds % 60;
            Component msg = Component.m_237110_("events.cubelia.dimension.item_give_time", min, sec);
            if (stack.m_41782_() && stack.m_41783_().m_128425_("Dimension", 8)) {
                // Replaces the plain message, adding the raw Dimension string as a third argument.
                msg = Component.m_237110_("events.cubelia.dimension.item_give_time_dimension", min, sec,
                        stack.m_41783_().m_128461_("Dimension"));
            }
            tooltip.add(msg);
        }
    }
}
