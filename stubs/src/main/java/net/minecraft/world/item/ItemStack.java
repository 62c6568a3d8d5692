// Stand-in for Minecraft's ItemStack: only the members the mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public final class ItemStack {
    // EMPTY
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable
    private final Item item;
    private int count;
    /**
     * Damage lives in this field and is saved as a top-level Damage entry; Minecraft keeps it as
     * Damage inside the stack's own tag, where getTag and hasTag also see it.
     */
    private int damage;
    @Nullable
    private CompoundTag tag;

    public ItemStack(@Nullable ItemLike itemLike) {
        this(itemLike, 1);
    }

    public ItemStack(@Nullable ItemLike itemLike, int count) {
        this.item = itemOf(itemLike);
        this.count = count;
    }

    public ItemStack(@Nullable ItemLike itemLike, int count, @Nullable CompoundTag tag) {
        this(itemLike, count);
        this.tag = tag;
    }

    private static Item itemOf(@Nullable ItemLike itemLike) {
        if (itemLike == null) {
            return null;
        }
        if (itemLike instanceof Item item) {
            return item;
        }
        if (itemLike instanceof Block block) {
            return Item.m_41439_(block);
        }
        // Any other ItemLike becomes air here; Minecraft calls its asItem().
        return Items.f_41852_;
    }

    // of(tag)
    public static ItemStack m_41712_(CompoundTag tag) {
        String id = tag.m_128461_("id");
        if (id.isEmpty()) {
            return f_41583_;
        }
        Item item = Items.byId(id);
        if (item == null) {
            try {
                item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
            } catch (RuntimeException e) {
                item = null;
            }
        }
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
        stack.damage = tag.m_128451_("Damage");
        if (tag.m_128425_("tag", 10)) {
            stack.tag = tag.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    // save(tag)
    public CompoundTag m_41739_(CompoundTag tag) {
        ResourceLocation key = this.m_41720_().registryKey();
        tag.m_128359_("id", key == null ? "minecraft:air" : key.toString());
        // Written as an int; Minecraft writes Count as a byte.
        tag.m_128405_("Count", this.count);
        if (this.damage != 0) {
            tag.m_128405_("Damage", this.damage);
        }
        if (this.tag != null) {
            tag.m_128365_("tag", this.tag.m_6426_());
        }
        return tag;
    }

    // isEmpty()
    public boolean m_41619_() {
        return this == f_41583_ || this.item == null || this.item == Items.f_41852_ || this.count <= 0;
    }

    // getItem()
    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : this.item;
    }

    // is(item)
    public boolean m_150930_(Item item) {
        return this.m_41720_() == item;
    }

    // getCount()
    public int m_41613_() {
        return this.m_41619_() ? 0 : this.count;
    }

    // setCount(count)
    public void m_41764_(int count) {
        if (this != f_41583_) {
            this.count = count;
        }
    }

    // grow(amount)
    public void m_41769_(int amount) {
        this.m_41764_(this.count + amount);
    }

    // shrink(amount)
    public void m_41774_(int amount) {
        this.m_41769_(-amount);
    }

    // split(amount)
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, this.m_41613_());
        ItemStack result = this.m_41777_();
        result.m_41764_(taken);
        this.m_41774_(taken);
        return result;
    }

    // copy()
    public ItemStack m_41777_() {
        if (this.m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.damage = this.damage;
        if (this.tag != null) {
            copy.tag = this.tag.m_6426_();
        }
        return copy;
    }

    // getMaxStackSize()
    public int m_41741_() {
        return this.m_41720_().m_41459_();
    }

    // isStackable()
    public boolean m_41753_() {
        return this.m_41741_() > 1 && (!this.m_41763_() || !this.m_41768_());
    }

    // isDamageableItem()
    public boolean m_41763_() {
        if (this.m_41619_() || !this.item.m_41465_()) {
            return false;
        }
        return this.tag == null || !this.tag.m_128471_("Unbreakable");
    }

    // isDamaged()
    public boolean m_41768_() {
        return this.m_41763_() && this.damage > 0;
    }

    // getDamageValue()
    public int m_41773_() {
        return this.damage;
    }

    // setDamageValue(damage)
    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    // getMaxDamage()
    public int m_41776_() {
        return this.m_41720_().getMaxDamage(this);
    }

    // hurt(amount, random, player): true when the stack breaks
    public boolean m_220157_(int amount, @Nullable RandomSource random, @Nullable ServerPlayer player) {
        if (!this.m_41763_() || amount <= 0) {
            return false;
        }
        // Random and player are ignored: Minecraft first lets Unbreaking cancel damage points at
        // random and fires the durability advancement trigger for a server player.
        int newDamage = this.damage + amount;
        this.m_41721_(newDamage);
        return newDamage >= this.m_41776_();
    }

    // hurtAndBreak(amount, entity, onBroken)
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_) {
            return;
        }
        if (entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // Minecraft passes the entity's random and server player here and also counts a
        // broken-item statistic for players.
        if (this.m_41763_() && this.m_220157_(amount, null, null)) {
            onBroken.accept(entity);
            this.m_41774_(1);
            this.m_41721_(0);
        }
    }

    // hasTag()
    public boolean m_41782_() {
        return !this.m_41619_() && this.tag != null && !this.tag.m_128431_().isEmpty();
    }

    // getTag()
    @Nullable
    public CompoundTag m_41783_() {
        return this.tag;
    }

    // getOrCreateTag()
    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.m_41751_(new CompoundTag());
        }
        return this.tag;
    }

    // setTag(tag)
    public void m_41751_(@Nullable CompoundTag tag) {
        this.tag = tag;
    }

    // getTagElement(key)
    @Nullable
    public CompoundTag m_41737_(String key) {
        return this.tag != null && this.tag.m_128425_(key, 10) ? this.tag.m_128469_(key) : null;
    }

    // addTagElement(key, element)
    public void m_41700_(String key, Tag element) {
        this.m_41784_().m_128365_(key, element);
    }

    // hasCustomHoverName()
    public boolean m_41788_() {
        CompoundTag display = this.m_41737_("display");
        return display != null && display.m_128425_("Name", 8);
    }

    // getHoverName()
    public Component m_41786_() {
        CompoundTag display = this.m_41737_("display");
        if (display != null && display.m_128425_("Name", 8)) {
            // Shown as literal text; Minecraft parses the Name as a JSON text component and drops
            // one that fails to parse.
            return Component.m_237113_(display.m_128461_("Name"));
        }
        return this.m_41720_().m_7626_(this);
    }

    // getRarity()
    public Rarity m_41791_() {
        return this.m_41720_().m_41460_(this);
    }

    // enchant(enchantment, level)
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag stackTag = this.m_41784_();
        ListTag list = stackTag.m_128437_("Enchantments", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(EnchantmentHelper.m_182432_(enchantment)));
        // Written as an int; Minecraft stores lvl as a short.
        entry.m_128405_("lvl", level);
        list.add(entry);
        stackTag.m_128365_("Enchantments", list);
    }

    // getUseDuration()
    public int m_41779_() {
        return this.m_41720_().m_8105_(this);
    }

    // getUseAnimation()
    public UseAnim m_41780_() {
        return this.m_41720_().m_6164_(this);
    }

    // use(level, player, hand)
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return this.m_41720_().m_7203_(level, player, hand);
    }

    // useOn(context)
    public InteractionResult m_41661_(UseOnContext context) {
        return this.m_41720_().m_6225_(context);
    }

    // finishUsingItem(level, entity)
    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return this.m_41720_().m_5922_(this, level, entity);
    }

    // hurtEnemy(target, attacker)
    public void m_41640_(LivingEntity target, Player attacker) {
        // The returned flag is dropped; Minecraft then awards the item-used statistic to the
        // attacker.
        this.m_41720_().m_7579_(this, target, attacker);
    }

    // getTooltipLines(player, flag)
    public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
        // Minecraft also colors the name by rarity and adds enchantment and attribute lines.
        List<Component> lines = new ArrayList<>();
        lines.add(this.m_41786_());
        this.m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        return lines;
    }

    // Forge: canElytraFly(entity)
    public boolean canElytraFly(LivingEntity entity) {
        return this.m_41720_().canElytraFly(this, entity);
    }

    // Forge: elytraFlightTick(entity, flightTicks)
    public boolean elytraFlightTick(LivingEntity entity, int flightTicks) {
        return this.m_41720_().elytraFlightTick(this, entity, flightTicks);
    }

    @Override
    public String toString() {
        return this.m_41613_() + " " + this.m_41720_();
    }
}
