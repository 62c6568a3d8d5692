/*
 * Acts as a bucket-like container. When its fluid is Fluids.f_76191_ it traces for fluid sources
 * and takes fluid from tagged BucketPickup blocks; otherwise it pours its fluid into the targeted
 * block or its neighbour and hands back the stack from m_40699_. A pickup result only becomes a
 * mug item through swapBucketType, which looks it up in the shared static REPLACEMENTS map, so a
 * result with no entry yields nothing. Each stack also gets a MugWrapper capability and burns for
 * 200.
 */
package net.dorlavio.cubelia.registry.item.misc;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.dorlavio.cubelia.data.provider.CubeliaTagsProvider;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.MugWrapper;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MugItem extends BucketItem {

    /**
     * Keys are matched by the Item they supply at lookup time, not by supplier identity. While the
     * map is empty, every pickup in m_7203_ gets ItemStack.f_41583_ back from swapBucketType.
     */
    public static final Map<Supplier<? extends Item>, Supplier<? extends Item>> REPLACEMENTS = new HashMap<>();

    public MugItem(Supplier<? extends Fluid> fluidSupplier, Properties properties) {
        super(fluidSupplier, properties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // A mug whose fluid is f_76191_ traces with SOURCE_ONLY so the ray can stop on fluid
        // source blocks. A filled mug traces with NONE, so fluids are passed through and it
        // targets the block behind them.
        BlockHitResult blockhitresult = m_41435_(pLevel, pPlayer, this.getFluid() == Fluids.f_76191_ ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        // Forge listeners may settle the outcome; any non-null result is returned as is, before
        // any check below.
        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onBucketUse(pPlayer, pLevel, itemstack, blockhitresult);
        if (ret != null) return ret;
        if (blockhitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else if (blockhitresult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(itemstack);
        } else {
            BlockPos blockpos = blockhitresult.m_82425_();
            Direction direction = blockhitresult.m_82434_();
            // blockpos1 comes from the hit position and face. It is the fallback pour target and
            // the position checked together with the face and stack below.
            BlockPos blockpos1 = blockpos.m_121945_(direction);
            // Both checks must pass; otherwise control reaches the final m_19100_ return.
            if (pLevel.m_7966_(pPlayer, blockpos) && pPlayer.m_36204_(blockpos1, direction, itemstack)) {
                if (this.getFluid() == Fluids.f_76191_) {
                    BlockState blockstate1 = pLevel.m_8055_(blockpos);
                    FluidState fluidState = pLevel.m_6425_(blockpos);
                    if (blockstate1.m_60734_() instanceof BucketPickup bucketpickup) {
                        // Either tag is enough: the block state's ALLOWED_BUCKET_PICKUP block tag
                        // or the fluid state's ALLOWED_BUCKET_PICKUP fluid tag.
                        if (blockstate1.m_204336_(CubeliaTagsProvider.Blocks.ALLOWED_BUCKET_PICKUP) || fluidState.m_205070_(CubeliaTagsProvider.Fluids.ALLOWED_BUCKET_PICKUP)) {
                            ItemStack itemstack2 = bucketpickup.m_142598_(pLevel, blockpos, blockstate1);
                            // With no REPLACEMENTS match this becomes ItemStack.f_41583_. The
                            // stat, sound, game event and trigger below run only when m_41619_()
                            // is false.
                            itemstack2 = swapBucketType(itemstack2);
                            if (!itemstack2.m_41619_()) {
                                pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
                                bucketpickup.getPickupSound(blockstate1).ifPresent(sound -> pPlayer.m_5496_(sound, 1.0F, 1.0F));
                                pLevel.m_142346_(pPlayer, GameEvent.f_157816_, blockpos);
                                ItemStack itemstack1 = ItemUtils.m_41813_(itemstack, pPlayer, itemstack2);
                                if (!pLevel.m_5776_()) {
                                    // This ServerPlayer cast runs only when m_5776_() is false;
                                    // the pour branch uses an instanceof check instead.
                                    CriteriaTriggers.f_10576_.m_38772_((ServerPlayer) pPlayer, itemstack2);
                                }

                                return InteractionResultHolder.m_19092_(itemstack1, pLevel.m_5776_());
                            }
                        }

                        return InteractionResultHolder.m_19100_(itemstack);

                    }
                } else {
                    BlockState blockstate = pLevel.m_8055_(blockpos);
                    // Pouring goes into the hit block itself when canBlockContainFluid accepts
                    // this fluid there, for example a LiquidBlockContainer; otherwise it goes into
                    // blockpos1 on the hit face.
                    BlockPos blockpos2 = this.canBlockContainFluid(pLevel, blockpos, blockstate) ? blockpos : blockpos1;
                    if (this.emptyContents(pPlayer, pLevel, blockpos2, blockhitresult, itemstack)) {
                        // m_142131_, the criteria trigger and the use stat all receive blockpos2,
                        // the same position that emptyContents used.
                        this.m_142131_(pPlayer, pLevel, itemstack, blockpos2);
                        if (pPlayer instanceof ServerPlayer serverPlayer) {
                            CriteriaTriggers.f_10591_.m_285767_(serverPlayer, blockpos2, itemstack);
                        }

                        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
                        return InteractionResultHolder.m_19092_(m_40699_(itemstack, pPlayer), pLevel.m_5776_());
                    } else {
                        return InteractionResultHolder.m_19100_(itemstack);
                    }
                }

                return InteractionResultHolder.m_19100_(itemstack);

            }

            return InteractionResultHolder.m_19100_(itemstack);

        }

    }

    /**
     * Scans REPLACEMENTS, calling every supplier again on each call and comparing Items with ==.
     * If two keys supply the same item, HashMap iteration order picks the entry. On a match it
     * returns a new stack of the value's item carrying filledStack's m_41783_() data but not its
     * count. With no match it returns ItemStack.f_41583_.
     */
    public static ItemStack swapBucketType(ItemStack filledStack) {
        Supplier<? extends Item> filledItem = filledStack::m_41720_;

        for (Map.Entry<Supplier<? extends Item>, Supplier<? extends Item>> entry : REPLACEMENTS.entrySet()) {
            if (filledItem.get() == entry.getKey().get()) {
                Item replacedItem = entry.getValue().get();
                ItemStack newStack = new ItemStack(replacedItem);
                newStack.m_41751_(filledStack.m_41783_());
                return newStack;
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * Returns a new empty mug unless the player can build instantly (creative mode),
     * in which case the given stack is returned unchanged.
     */
    public static ItemStack m_40699_(ItemStack emptyBuckets, Player player) {
        return !player.m_150110_().f_35937_ ? new ItemStack(CubeliaItems.MUG.get()) : emptyBuckets;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, RecipeType<?> recipeType) {
        return 200;
    }

    @Override
    protected boolean canBlockContainFluid(Level pLevel, BlockPos pPos, BlockState pState) {
        // Returns false for any block that is not a LiquidBlockContainer; otherwise that
        // container's m_6044_ decides whether it accepts this mug's fluid at the position.
        return pState.m_60734_() instanceof LiquidBlockContainer liquid && liquid.m_6044_(pLevel, pPos, pState, this.getFluid());
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets its own MugWrapper, and the nbt argument is not passed on.
        return new MugWrapper(stack);
    }
}
