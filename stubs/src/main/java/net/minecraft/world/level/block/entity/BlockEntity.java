// Stand-in for Minecraft's BlockEntity: type, position, state, level and the members the mod calls or overrides.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity implements ICapabilityProvider {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        this.blockState = state;
    }

    // getLevel()
    @Nullable
    public Level m_58904_() {
        return this.f_58857_;
    }

    // setLevel(level)
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    // hasLevel()
    public boolean m_58898_() {
        return this.f_58857_ != null;
    }

    // getType()
    public BlockEntityType<?> m_58903_() {
        return this.type;
    }

    // getBlockPos()
    public BlockPos m_58899_() {
        return this.f_58858_;
    }

    // getBlockState()
    public BlockState m_58900_() {
        return this.blockState;
    }

    // setBlockState(state)
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    // load(tag)
    public void m_142466_(CompoundTag tag) {
    }

    // saveAdditional(tag)
    protected void m_183515_(CompoundTag tag) {
    }

    // saveWithoutMetadata()
    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    // setChanged()
    public void m_6596_() {
    }

    // isRemoved()
    public boolean m_58901_() {
        return this.f_58859_;
    }

    // setRemoved()
    public void m_7651_() {
        this.f_58859_ = true;
        // invalidateCaps does nothing in this stub, while Forge invalidates the capabilities
        // attached to the block entity here.
        this.invalidateCaps();
    }

    // clearRemoved()
    public void m_6339_() {
        this.f_58859_ = false;
    }

    // triggerEvent(id, param)
    public boolean m_7531_(int id, int param) {
        return false;
    }

    // getUpdateTag()
    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    // getUpdatePacket()
    @Nullable
    @SuppressWarnings("rawtypes")
    public Packet m_58483_() {
        return null;
    }

    // Forge: getCapability(capability, side)
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        // Every capability request gets an empty LazyOptional in this stub, whereas Forge returns
        // any capability attached to the block entity.
        return LazyOptional.empty();
    }

    // Forge: invalidateCaps()
    public void invalidateCaps() {
    }

    // Forge: reviveCaps()
    public void reviveCaps() {
    }
}
