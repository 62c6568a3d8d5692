// Stand-in for Minecraft's BlockBehaviour: the overridable block behaviour, its Properties and BlockStateBase.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties f_60439_;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60439_ = properties;
    }

    // skipRendering(state, adjacent, direction)
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        return false;
    }

    // getOcclusionShape(state, level, pos)
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // The occlusion shape here depends only on canOcclude, giving a full cube or an empty
        // shape; Minecraft takes it from the state's own shape, so a block with a custom getShape
        // occludes by that shape there.
        return this.f_60439_.canOcclude ? fullBlock() : Shapes.m_83040_();
    }

    // getCollisionShape(state, level, pos, context)
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The caller's context is passed on to getShape here; Minecraft asks the state for its
        // shape without that context, so a context-dependent getShape can give a different result.
        return this.f_60439_.hasCollision ? this.m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    // getShape(state, level, pos, context)
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return fullBlock();
    }

    // use(state, level, pos, player, hand, hit)
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    // tick(state, level, pos, random): a scheduled tick
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    // randomTick(state, level, pos, random)
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.m_213897_(state, level, pos, random);
    }

    // getFluidState(state)
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    // mirror(state, mirror)
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    // rotate(state, rotation)
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    // getAnalogOutputSignal(state, level, pos)
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    // hasAnalogOutputSignal(state)
    public boolean m_7278_(BlockState state) {
        return false;
    }

    // isPathfindable(state, level, pos, type)
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Pathfinding ignores the type and the level here; Minecraft, for land and air, allows any
        // state whose collision shape is not a full block and, for water, needs water at the
        // position.
        return !this.f_60439_.hasCollision;
    }

    // getRenderShape(state)
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    // updateShape(state, direction, neighborState, level, pos, neighborPos)
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    // onRemove(state, level, pos, newState, isMoving): drops the block entity when the block changes
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) != null) {
            level.m_46747_(pos);
        }
    }

    // getMenuProvider(state, level, pos)
    @Nullable
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        return null;
    }

    // triggerEvent(state, level, pos, id, param)
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
        return false;
    }

    // isRandomlyTicking(state)
    public boolean m_6724_(BlockState state) {
        return this.f_60439_.isRandomlyTicking;
    }

    // getExplosionResistance()
    public float m_7325_() {
        return this.f_60439_.explosionResistance;
    }

    // defaultDestroyTime()
    public float m_155943_() {
        return this.f_60439_.destroyTime;
    }

    static VoxelShape fullBlock() {
        return Shapes.m_83064_(new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
    }

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.f_56742_;
        boolean requiresCorrectToolForDrops;
        boolean canOcclude = true;
        boolean hasCollision = true;
        boolean isRandomlyTicking;
        boolean forceSolidOn;
        PushReaction pushReaction = PushReaction.NORMAL;
        MapColor mapColor = MapColor.f_283808_;

        private Properties() {
        }

        // of()
        public static BlockBehaviour.Properties m_284310_() {
            return new BlockBehaviour.Properties();
        }

        // copy(block)
        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
            BlockBehaviour.Properties from = block.f_60439_;
            BlockBehaviour.Properties copy = new BlockBehaviour.Properties();
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.soundType = from.soundType;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            copy.canOcclude = from.canOcclude;
            copy.hasCollision = from.hasCollision;
            copy.isRandomlyTicking = from.isRandomlyTicking;
            copy.forceSolidOn = from.forceSolidOn;
            copy.pushReaction = from.pushReaction;
            copy.mapColor = from.mapColor;
            return copy;
        }

        // strength(destroyTime, explosionResistance)
        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        // strength(strength)
        public BlockBehaviour.Properties m_60978_(float strength) {
            return this.m_60913_(strength, strength);
        }

        // sound(soundType)
        public BlockBehaviour.Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        // requiresCorrectToolForDrops()
        public BlockBehaviour.Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        // noOcclusion()
        public BlockBehaviour.Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        // noCollission()
        public BlockBehaviour.Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        // randomTicks()
        public BlockBehaviour.Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        // pushReaction(reaction)
        public BlockBehaviour.Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }

        // mapColor(color)
        public BlockBehaviour.Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        // forceSolidOn()
        public BlockBehaviour.Properties m_280606_() {
            this.forceSolidOn = true;
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        private BlockState asState() {
            return (BlockState) this;
        }

        // getBlock()
        public Block m_60734_() {
            return this.f_61112_;
        }

        // is(block)
        public boolean m_60713_(Block block) {
            return this.f_61112_ == block;
        }

        // is(tag): whether the block registry binds this block to the tag
        public boolean m_204336_(TagKey<Block> tag) {
            for (Holder<Block> holder : BuiltInRegistries.byKey(tag.registry()).m_203658_(tag)) {
                if (holder.m_203334_() == this.f_61112_) return true;
            }
            return false;
        }

        // isAir()
        public boolean m_60795_() {
            return this.f_61112_ instanceof AirBlock;
        }

        // rotate(rotation)
        public BlockState m_60717_(Rotation rotation) {
            return this.f_61112_.m_6843_(this.asState(), rotation);
        }

        // getFluidState()
        public FluidState m_60819_() {
            return this.f_61112_.m_5888_(this.asState());
        }

        // isCollisionShapeFullBlock(level, pos)
        public boolean m_60838_(BlockGetter level, BlockPos pos) {
            BlockBehaviour.Properties properties = ((BlockBehaviour) this.f_61112_).f_60439_;
            // Full-block collision here means a non-air block that has collision and can occlude;
            // Minecraft tests the actual collision shape, so a noOcclusion block with a full cube
            // shape counts there but not here.
            return !this.m_60795_() && properties.hasCollision && properties.canOcclude;
        }

        // canOcclude()
        public boolean m_60815_() {
            return ((BlockBehaviour) this.f_61112_).f_60439_.canOcclude;
        }

        // canSurvive(level, pos): every block survives where it stands here
        public boolean m_60710_(LevelReader level, BlockPos pos) {
            // Unlike Minecraft, the block's own canSurvive override is never consulted.
            return true;
        }

        // isRandomlyTicking()
        public boolean m_60823_() {
            return this.f_61112_.m_6724_(this.asState());
        }

        // requiresCorrectToolForDrops()
        public boolean m_60834_() {
            return ((BlockBehaviour) this.f_61112_).f_60439_.requiresCorrectToolForDrops;
        }

        // getDestroySpeed(level, pos)
        public float m_60800_(BlockGetter level, BlockPos pos) {
            return ((BlockBehaviour) this.f_61112_).f_60439_.destroyTime;
        }

        // getSoundType()
        public SoundType m_60827_() {
            // The sound comes straight from the properties, so an override of the block's
            // getSoundType is not used, unlike Minecraft.
            return ((BlockBehaviour) this.f_61112_).f_60439_.soundType;
        }

        // getPistonPushReaction()
        public PushReaction m_60811_() {
            return ((BlockBehaviour) this.f_61112_).f_60439_.pushReaction;
        }

        // getMapColor(level, pos)
        public MapColor m_284242_(BlockGetter level, BlockPos pos) {
            return ((BlockBehaviour) this.f_61112_).f_60439_.mapColor;
        }

        // use(level, player, hand, hit)
        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return this.f_61112_.m_6227_(this.asState(), level, hit.m_82425_(), player, hand, hit);
        }

        // hasBlockEntity()
        public boolean m_155947_() {
            return this.f_61112_ instanceof EntityBlock;
        }

        // getRenderShape()
        public RenderShape m_60799_() {
            return this.f_61112_.m_7514_(this.asState());
        }

        // getMenuProvider(level, pos)
        @Nullable
        public MenuProvider m_60750_(Level level, BlockPos pos) {
            return this.f_61112_.m_7246_(this.asState(), level, pos);
        }
    }
}
