// Stand-in for Minecraft's Block: state definition, default state and the members the mod calls or overrides.
package net.minecraft.world.level.block;

import java.util.function.BiConsumer;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    // box(x1, y1, z1, x2, y2, z2) in sixteenths of a block
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83064_(new AABB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D));
    }

    // popResource(level, pos, stack): the level keeps the dropped stack
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Minecraft also checks the block-drop game rule and spawns an item entity near the block;
        // this stub checks only the client side and an empty stack, and hands the stack to the
        // level.
        if (!level.m_5776_() && !stack.m_41619_()) {
            level.addPoppedResource(pos, stack);
        }
    }

    // createBlockStateDefinition(builder)
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    // registerDefaultState(state)
    protected final void m_49959_(BlockState state) {
        this.defaultBlockState = state;
    }

    // defaultBlockState()
    public final BlockState m_49966_() {
        return this.defaultBlockState;
    }

    // getStateDefinition()
    public StateDefinition<Block, BlockState> m_49965_() {
        return this.f_49792_;
    }

    // getStateForPlacement(context)
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }

    // setPlacedBy(level, pos, state, placer, stack)
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    // playerWillDestroy(level, pos, state, player)
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    // getCloneItemStack(level, pos, state)
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    // asItem()
    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    // Forge: getExplosionResistance(state, level, pos, explosion)
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return this.m_7325_();
    }

    // Forge: onTreeGrow(state, level, placeFunction, random, pos, config)
    public boolean onTreeGrow(BlockState state, LevelReader level, BiConsumer<BlockPos, BlockState> placeFunction, RandomSource randomSource, BlockPos pos, TreeConfiguration config) {
        // Always false and places nothing here, while Forge's default can set the tree's dirt
        // block at the position.
        return false;
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
