// Stand-in for Minecraft's ChestBlockEntity: a 27-slot chest with viewers and a lid.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends RandomizableContainerBlockEntity implements LidBlockEntity {
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
    private final ChestLidController chestLidController = new ChestLidController();
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        // onOpen and onClose do nothing in this stub, while Minecraft's chest plays its open and
        // close sounds in them.
        @Override
        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
        }

        @Override
        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
        }

        @Override
        protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
            level.m_7696_(pos, state.m_60734_(), 1, newCount);
        }

        @Override
        protected boolean m_142718_(Player player) {
            // Only a menu whose container is this chest counts here; Minecraft also counts a menu
            // over a double chest's compound container that includes this chest.
            return player.f_36096_ instanceof ChestMenu menu && menu.m_39261_() == ChestBlockEntity.this;
        }
    };

    public ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntityType.f_58918_, pos, state);
    }

    // getContainerSize()
    public int m_6643_() {
        return 27;
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.chest");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return ChestMenu.m_39237_(containerId, inventory, this);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(tag)) {
            ContainerHelper.m_18980_(tag, this.items);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.items);
        }
    }

    @Override
    public void m_5856_(Player player) {
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openersCounter.m_155452_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public void m_5785_(Player player) {
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openersCounter.m_155468_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    // recheckOpen()
    public void m_155483_() {
        if (!this.f_58859_) {
            this.openersCounter.m_155476_(this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public boolean m_7531_(int id, int param) {
        if (id == 1) {
            this.chestLidController.m_155377_(param > 0);
            return true;
        }
        return super.m_7531_(id, param);
    }

    @Override
    public float m_6683_(float partialTicks) {
        return this.chestLidController.m_155375_(partialTicks);
    }
}
