// Stand-in for Minecraft's AbstractContainerMenu: only the members the mod calls.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractContainerMenu {
    @Nullable
    private final MenuType<?> menuType;
    // containerId
    public final int f_38840_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    // getType()
    public MenuType<?> m_6772_() {
        if (this.menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.menuType;
    }

    // quickMoveStack(player, index)
    public abstract ItemStack m_7648_(Player player, int index);

    // stillValid(player)
    public abstract boolean m_6875_(Player player);

    // getRedstoneSignalFromBlockEntity(blockEntity)
    public static int m_38918_(@Nullable BlockEntity blockEntity) {
        return blockEntity instanceof Container container ? m_38938_(container) : 0;
    }

    // getRedstoneSignalFromContainer(container)
    public static int m_38938_(@Nullable Container container) {
        if (container == null || container.m_6643_() == 0) {
            return 0;
        }
        int filled = 0;
        float fraction = 0.0F;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                fraction += (float) stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.m_41741_());
                filled++;
            }
        }
        fraction /= (float) container.m_6643_();
        return (int) Math.floor(fraction * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
