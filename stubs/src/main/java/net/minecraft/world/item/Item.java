// Stand-in for Minecraft's Item (with Forge's IForgeItem methods the mod uses): only the members the mod calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item implements ItemLike {
    // BY_BLOCK
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    // BASE_ATTACK_DAMAGE_UUID
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    // BASE_ATTACK_SPEED_UUID
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final boolean isFireResistant;
    @Nullable
    private final Item craftingRemainingItem;
    @Nullable
    private final FoodProperties foodProperties;
    @Nullable
    private ResourceLocation registryKey;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.isFireResistant = properties.isFireResistant;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.foodProperties = properties.foodProperties;
    }

    // byBlock(block)
    public static Item m_41439_(Block block) {
        Item item = f_41373_.get(block);
        return item == null ? Items.f_41852_ : item;
    }

    // asItem()
    public Item m_5456_() {
        return this;
    }

    // getMaxStackSize()
    public int m_41459_() {
        return this.maxStackSize;
    }

    // getMaxDamage()
    public int m_41462_() {
        return this.maxDamage;
    }

    // canBeDepleted()
    public boolean m_41465_() {
        return this.maxDamage > 0;
    }

    // getRarity(stack)
    public Rarity m_41460_(ItemStack stack) {
        // The stack is ignored here; Minecraft raises an enchanted stack's rarity, common or
        // uncommon to rare and rare to epic.
        return this.rarity;
    }

    // isFireResistant()
    public boolean m_41475_() {
        return this.isFireResistant;
    }

    // getCraftingRemainingItem()
    @Nullable
    public Item m_41469_() {
        return this.craftingRemainingItem;
    }

    // hasCraftingRemainingItem()
    public boolean m_41470_() {
        return this.craftingRemainingItem != null;
    }

    // isEdible()
    public boolean m_41472_() {
        return this.foodProperties != null;
    }

    // getFoodProperties()
    @Nullable
    public FoodProperties m_41473_() {
        return this.foodProperties;
    }

    // use(level, player, hand)
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Minecraft also needs the player able to eat, hungry or the food always edible, and fails
        // otherwise; here any edible item starts being eaten.
        if (this.m_41472_()) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    // useOn(context)
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    // finishUsingItem(stack, level, entity)
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Minecraft passes edible items to the entity's eat method, which for a player also
        // restores hunger and saturation and plays sounds; only the effect rolls and the shrink
        // are copied here.
        if (this.m_41472_() && !level.f_46443_) {
            for (FoodProperties.FoodEffect effect : this.foodProperties.getFoodEffects()) {
                if (level.m_213780_().m_188501_() < effect.probability()) entity.m_7292_(effect.effect().get());
            }
        }
        if (this.m_41472_() && !(entity instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    // getUseAnimation(stack)
    public UseAnim m_6164_(ItemStack stack) {
        return this.m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    // getUseDuration(stack)
    public int m_8105_(ItemStack stack) {
        // Minecraft gives fast foods 16 ticks instead of 32.
        return this.m_41472_() ? 32 : 0;
    }

    // appendHoverText(stack, level, tooltip, flag)
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    // hurtEnemy(stack, target, attacker)
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    // getEnchantmentValue()
    public int m_6473_() {
        return 0;
    }

    // isValidRepairItem(toRepair, repair)
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    // getDefaultAttributeModifiers(slot)
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    // canFitInsideContainerItems()
    public boolean m_142095_() {
        return true;
    }

    // getPlayerPOVHitResult(level, player, fluidMode): the first non-air block within 5 blocks of the eyes, hit on the face it was entered by
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        // Blocks are treated as full cubes sampled every 0.05 along the look, and the fluid mode
        // is ignored; Minecraft ray-traces block shapes through the level and honors the fluid
        // mode.
        Vec3 eye = player.m_146892_(), look = player.m_20154_(), point = eye;
        BlockPos last = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
        for (double d = 0.0D; d <= 5.0D; d += 0.05D, last = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_)) {
            point = eye.m_82549_(look.m_82490_(d));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (level.m_8055_(pos).m_60795_()) continue;
            Direction face = pos.m_123342_() != last.m_123342_() ? (pos.m_123342_() < last.m_123342_() ? Direction.UP : Direction.DOWN)
                    : pos.m_123341_() != last.m_123341_() ? (pos.m_123341_() < last.m_123341_() ? Direction.EAST : Direction.WEST)
                    : pos.m_123343_() < last.m_123343_() ? Direction.SOUTH : Direction.NORTH;
            return new BlockHitResult(point, face, pos, false);
        }
        return BlockHitResult.m_82426_(point, Direction.UP, last);
    }

    // getDescriptionId()
    public String m_5524_() {
        ResourceLocation key = this.registryKey();
        return key == null ? "item.unregistered" : "item." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
    }

    // getName(stack)
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(this.m_5524_());
    }

    // Forge: getMaxDamage(stack)
    public int getMaxDamage(ItemStack stack) {
        return this.m_41462_();
    }

    // Forge: getEnchantmentLevel(stack, enchantment)
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        return EnchantmentHelper.getTagEnchantmentLevel(enchantment, stack);
    }

    // Forge: canApplyAtEnchantingTable(stack, enchantment)
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Always false here; Forge's default asks the enchantment's category whether it can
        // enchant this item.
        return false;
    }

    // Forge: isBookEnchantable(stack, book)
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    // Forge: canElytraFly(stack, entity)
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return false;
    }

    // Forge: elytraFlightTick(stack, entity, flightTicks)
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        return false;
    }

    // Forge: getBurnTime(stack, recipeType)
    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        return -1;
    }

    // Forge: initCapabilities(stack, nbt)
    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return null;
    }

    // Forge: initializeClient(consumer)
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    @Nullable
    ResourceLocation registryKey() {
        if (this.registryKey == null) {
            String vanillaId = Items.idOf(this);
            if (vanillaId != null) {
                this.registryKey = new ResourceLocation(vanillaId);
            } else {
                for (ResourceLocation key : BuiltInRegistries.f_257033_.m_6566_()) {
                    if (BuiltInRegistries.f_257033_.m_7745_(key) == this) {
                        this.registryKey = key;
                        break;
                    }
                }
            }
        }
        return this.registryKey;
    }

    @Override
    public String toString() {
        ResourceLocation key = this.registryKey();
        return key == null ? "unregistered_item" : key.m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable
        Item craftingRemainingItem;
        Rarity rarity = Rarity.COMMON;
        @Nullable
        FoodProperties foodProperties;
        boolean isFireResistant;

        // food(food)
        public Item.Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        // stacksTo(maxStackSize)
        public Item.Properties m_41487_(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        // defaultDurability(maxDamage)
        public Item.Properties m_41503_(int maxDamage) {
            return this.maxDamage == 0 ? this.m_41499_(maxDamage) : this;
        }

        // durability(maxDamage)
        public Item.Properties m_41499_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        // craftRemainder(item)
        public Item.Properties m_41495_(Item craftingRemainingItem) {
            this.craftingRemainingItem = craftingRemainingItem;
            return this;
        }

        // rarity(rarity)
        public Item.Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        // fireResistant()
        public Item.Properties m_41486_() {
            this.isFireResistant = true;
            return this;
        }
    }
}
