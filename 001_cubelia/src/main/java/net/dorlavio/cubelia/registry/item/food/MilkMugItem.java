/*
 * A milk item drunk from a mug. When finished on the server it grants two hidden effects, then
 * hands the stack to ConsumableItem.consume, and returns an empty mug once the stack runs out. It
 * exposes a MugWrapper capability when Forge's milk fluid is present.
 */
package net.dorlavio.cubelia.registry.item.food;

import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.ConsumableItem;
import net.dorlavio.cubelia.registry.item.util.MugWrapper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MilkBucketItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.Nullable;

public class MilkMugItem extends MilkBucketItem implements ConsumableItem {

    public MilkMugItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity user) {
        // Effects are added only on the logical server; consume and the return value run on both
        // sides.
        if (!level.m_5776_()) {
            // Amplifier 4, which is level V, for 250 ticks; the three false flags make it
            // non-ambient with no particles and no icon.
            user.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 250, 4, false, false, false));
            user.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, false, false, false));
        }

        consume(this, stack, user);

        // Does not call super, so the inherited milk behaviour of this method is not run. When the
        // stack is left empty, a new mug is returned to fill the slot.
        return stack.m_41619_() ?  new ItemStack(CubeliaItems.MUG.get()) : stack;
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Uses the mug wrapper only when the Forge milk fluid is enabled; otherwise it falls back
        // to the inherited provider.
        return ForgeMod.MILK.isPresent() ? new MugWrapper(stack) : super.initCapabilities(stack, nbt);
    }
}
