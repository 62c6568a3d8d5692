/*
 * Implements a 27-slot chest block entity whose inventory, lid state and open count are kept on
 * the server and mirrored to clients. An anonymous ContainerOpenersCounter plays sounds and hands
 * count changes to signalOpenCount. That method sends block event 1, which m_7531_ turns into a
 * lid target for chestLidController, advanced by lidAnimateTick and read back by m_6683_. Item
 * access reaches other code either through the WorldlyContainer side checks or through a lazily
 * built Forge item handler that is dropped whenever capabilities or the block state change.
 */
package net.dorlavio.cubelia.registry.block.blockentities.chest;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.block.blockentities.CubeliaBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestLidController;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;

public class HeaveniteChestBlockEntity extends RandomizableContainerBlockEntity implements LidBlockEntity, WorldlyContainer {
    /**
     * Sized to match m_6643_; m_142466_ reallocates it with that count, so both must stay equal.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {

        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            HeaveniteChestBlockEntity.playSound(level, pos, state, SoundEvents.f_11749_);
        }

        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            HeaveniteChestBlockEntity.playSound(level, pos, state, SoundEvents.f_11747_);
        }

        protected void m_142148_(Level level, BlockPos pos, BlockState state, int pOldPower, int pNewPower) {
            HeaveniteChestBlockEntity.this.signalOpenCount(level, pos, state, pOldPower, pNewPower);
        }

        // Counts a player as a viewer when their open ChestMenu holds this entity directly, or
        // holds a CompoundContainer for which m_18927_ accepts this entity; m_6555_ builds menus
        // with this as the container, so those pass the first test.
        protected boolean m_142718_(Player player) {
            if (!(player.f_36096_ instanceof ChestMenu)) {
                return false;
            } else {
                Container container = ((ChestMenu) player.f_36096_).m_39261_();
                return container == HeaveniteChestBlockEntity.this || container instanceof CompoundContainer && ((CompoundContainer) container).m_18927_(HeaveniteChestBlockEntity.this);
            }
        }
    };
    private final ChestLidController chestLidController = new ChestLidController();

    /**
     * Null until the first item-handler request; it is reset to null on invalidation so the next
     * request builds a fresh handler.
     */
    @Nullable private LazyOptional<IItemHandlerModifiable> chestHandler;

    /**
     * Uses the registered type, BlockPos.f_121853_ and the default state of the registered block,
     * so it never takes a real position or state.
     */
    public HeaveniteChestBlockEntity() {
        this(CubeliaBlockEntities.HEAVENITE_CHEST.get(), BlockPos.f_121853_, CubeliaBlocks.HEAVENITE_CHEST.get().m_49966_());
    }

    public HeaveniteChestBlockEntity(BlockPos pos, BlockState state) {
        this(CubeliaBlockEntities.HEAVENITE_CHEST.get(), pos, state);
    }

    protected HeaveniteChestBlockEntity(BlockEntityType<?> tileEntityType, BlockPos pos, BlockState state) {
        super(tileEntityType, pos, state);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        // The handler is only offered while f_58859_ is false; otherwise the request goes to the
        // parent.
        if (!f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER) {
            if (chestHandler == null)
                chestHandler = LazyOptional.of(this::createHandler);
            return chestHandler.cast();
        }
        return super.getCapability(capability, side);
    }

    // Uses the combined inventory of a double chest when there is one
    private IItemHandlerModifiable createHandler() {
        BlockState state = m_58900_();
        if (!(state.m_60734_() instanceof ChestBlock)) {
            // When the current block is not a ChestBlock, the handler wraps this entity alone; the
            // override only passes through to InvWrapper.
            return new InvWrapper(this) {
                @Override
                public ItemStack extractItem(int slot, int amount, boolean simulate) {
                    return super.extractItem(slot, amount, simulate);
                }
            };
        }

        Container inv = ChestBlock.m_51511_((ChestBlock) state.m_60734_(), state, this.f_58857_, this.m_58899_(), true);
        // Falls back to this entity's own slots when the ChestBlock lookup yields no container.
        return new InvWrapper(inv == null ? this : inv);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        if (chestHandler != null) {
            chestHandler.invalidate();
            chestHandler = null;
        }
    }

    @Override
    public void m_155250_(BlockState state) {
        super.m_155250_(state);
        if (chestHandler != null) {
            // The field is cleared before invalidate runs, so any getCapability call made during
            // invalidation builds a new handler instead of returning the one being invalidated.
            LazyOptional<?> oldHandler = chestHandler;
            chestHandler = null;
            oldHandler.invalidate();
        }
    }

    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        return ChestMenu.m_39237_(id, inventory, this);
    }

    public int[] m_7071_(Direction direction) {
        // Every slot, 0 to 26, is exposed on every side.
        return IntStream.range(0, this.m_6643_()).toArray();
    }

    public boolean m_7155_(int index, ItemStack stack, Direction direction) {
        // Insertion from below is always refused; from other sides the item's m_142095_ check and
        // m_7013_ must both pass.
        if (direction == Direction.DOWN) return false;
        return stack.m_41720_().m_142095_() && this.m_7013_(index, stack);
    }

    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        // Extraction is the reverse: only from below, and only when m_271862_ allows it.
        if (direction == Direction.DOWN) {
            return this.m_271862_(this, index, stack);
        } else {
            return false;
        }
    }

    @Override
    public boolean m_7013_(int index, ItemStack stack) {
        return super.m_7013_(index, stack);
    }

    @Override
    public boolean m_271862_(Container container, int index, ItemStack stack) {
        return super.m_271862_(container, index, stack);
    }

    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    protected void m_6520_(NonNullList<ItemStack> stacks) {
        this.items = stacks;
    }

    public int m_6643_() {
        return 27;
    }

    protected Component m_6820_() {
        return Component.m_237113_("Heavenite Chest");
    }

    public void m_5856_(Player player) {
        // Both open and close are skipped while f_58859_ is set or for a player whose m_5833_
        // returns true, so those players never change the count.
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openersCounter.m_155452_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    public void m_5785_(Player player) {
        if (!this.f_58859_ && !player.m_5833_()) {
            this.openersCounter.m_155468_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    public void recheckOpen() {
        if (!this.f_58859_) {
            this.openersCounter.m_155476_(this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    protected void signalOpenCount(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
        // Sends block event id 1 with the new count as its parameter; m_7531_ on the receiving
        // side reads it back.
        level.m_7696_(pos, state.m_60734_(), 1, newCount);
    }

    @Override
    public boolean m_7531_(int id, int type) {
        if (id == 1) {
            // The count is reduced to a yes or no: a count of 2 gives true and 0 gives false, so
            // the lid target only depends on whether anyone is viewing.
            this.chestLidController.m_155377_(type > 0);
            return true;
        } else {
            return super.m_7531_(id, type);
        }
    }

    /**
     * Matches a ticker signature but only advances the lid controller; level, pos and state are
     * not used.
     */
    public static void lidAnimateTick(Level level, BlockPos pos, BlockState state, HeaveniteChestBlockEntity blockEntity) {
        blockEntity.chestLidController.m_155374_();
    }

    public float m_6683_(float partialTicks) {
        return this.chestLidController.m_155375_(partialTicks);
    }

    private static void playSound(Level level, BlockPos pos, BlockState state, SoundEvent sound) {
        // Adds 0.5 to each coordinate so the sound comes from the block's centre.
        double d0 = pos.m_123341_() + 0.5;
        double d1 = pos.m_123342_() + 0.5;
        double d2 = pos.m_123343_() + 0.5;
        // Volume is fixed at 0.5; pitch is 0.9 plus a tenth of the random float, so a draw of 0.5
        // gives 0.95.
        level.m_6263_(null, d0, d1, d2, sound, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
    }

    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    public void handleUpdateTag(CompoundTag tag) {
        // Client-side updates go through the same load path as saved data, so the slots are
        // rebuilt from the tag.
        m_142466_(tag);
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // When the parent check on the tag succeeds, the slots are not written here.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.items);
        }
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Replaced with a fresh empty list before reading, so a slot absent from the tag ends up
        // empty rather than keeping an earlier stack.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(nbt)) {
            ContainerHelper.m_18980_(nbt, this.items);
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        // A packet without a tag leaves the current contents untouched.
        if (tag != null) {
            handleUpdateTag(tag);
        }
    }

    /**
     * Both packet methods return the same packet, built from this entity by m_195640_.
     */
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }

}
