// Stand-in for Minecraft's ItemUtils: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    private ItemUtils() {
    }

    // createFilledResult(emptyStack, player, filledStack)
    public static ItemStack m_41813_(ItemStack emptyStack, Player player, ItemStack filledStack) {
        return m_41817_(emptyStack, player, filledStack, true);
    }

    // createFilledResult(emptyStack, player, filledStack, preventDuplicates)
    public static ItemStack m_41817_(ItemStack emptyStack, Player player, ItemStack filledStack, boolean preventDuplicates) {
        if (player.m_150110_().f_35937_) {
            // With duplicate prevention, Minecraft still adds the filled stack unless already
            // held; this stub adds nothing.
            if (!preventDuplicates) {
                player.m_36356_(filledStack);
            }
            return emptyStack;
        }
        emptyStack.m_41774_(1);
        if (emptyStack.m_41619_()) {
            return filledStack;
        }
        player.m_36356_(filledStack);
        return emptyStack;
    }
}
