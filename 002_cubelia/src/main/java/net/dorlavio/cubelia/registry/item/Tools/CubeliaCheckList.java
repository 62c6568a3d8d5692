/*
 * Item that opens a CheckListMenu for its owner. On use, the level.f_46443_ branch returns at
 * once; otherwise the stack is passed to CheckListUtil for binding. The menu opens only if the
 * player then counts as owner and the item is not on cooldown. The tooltip shows either an unbound
 * line or the owner's name, as reported by CheckListUtil.
 */
package net.dorlavio.cubelia.registry.item.Tools;

import java.util.List;
import java.util.UUID;

import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.dorlavio.cubelia.registry.item.util.CheckListUtil;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class CubeliaCheckList extends Item {
    public CubeliaCheckList(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if(level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }
        // Binding is attempted before the ownership check, so that check sees the result of this
        // call.
        CheckListUtil.bindIfNeeded(stack, player);

        if (!CheckListUtil.isOwner(stack, player)){
            player.m_213846_((Component.m_237115_("writing.cubelia.checklist.notowner")));
            return InteractionResultHolder.m_19100_(stack);
        }

        // Each refusal sends a translated message and stops with m_19100_ before any menu opens.
        if (player.m_36335_().m_41519_(this)){
            player.m_213846_(Component.m_237115_("writing.cubelia.checklist.cooldown"));
            return InteractionResultHolder.m_19100_(stack);
        }

        // The ServerPlayer cast is only reached when level.f_46443_ is false. The title is a
        // literal, not a translation key.
        NetworkHooks.openScreen((ServerPlayer) player, new SimpleMenuProvider(
                (containerId, inventory, menuPlayer) -> new CheckListMenu(containerId, inventory),
                Component.m_237113_("CheckList")));

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        UUID owner = CheckListUtil.getOwner(stack);
        if (owner == null) {
            tooltip.add((Component.m_237115_("writing.cubelia.checklist.unbound")));
        }
        else{
            tooltip.add((Component.m_237110_("writing.cubelia.checklist.bound", CheckListUtil.getOwnerName(stack))));
        }

        super.m_7373_(stack, level, tooltip, flag);
    }
}
