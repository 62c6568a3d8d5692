// Stand-in for Minecraft's Player: game profile, inventory, abilities, item cooldowns, stats, open menu.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns;
    private final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();
    @Nullable
    private MenuProvider lastMenuProvider;

    @Nullable
    public FishingHook f_36083_; // fishing
    @Nullable
    public AbstractContainerMenu f_36096_; // containerMenu

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = gameProfile;
        // Takes the profile id as it is; Minecraft derives an offline id from the name when the
        // profile has none.
        this.m_20084_(gameProfile.getId());
        this.cooldowns = this.m_7478_();
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    // createAttributes()
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_)
                .m_22266_(Attributes.f_22286_)
                .m_22266_(ForgeMod.ENTITY_REACH.get());
    }

    // createItemCooldowns()
    protected ItemCooldowns m_7478_() {
        return new ItemCooldowns();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.cooldowns.m_41518_();
    }

    // getGameProfile()
    public GameProfile m_36316_() {
        return this.gameProfile;
    }

    // getInventory()
    public Inventory m_150109_() {
        return this.inventory;
    }

    // getAbilities()
    public Abilities m_150110_() {
        return this.abilities;
    }

    // onUpdateAbilities()
    public void m_6885_() {
    }

    // getCooldowns()
    public ItemCooldowns m_36335_() {
        return this.cooldowns;
    }

    // isCreative()
    public boolean m_7500_() {
        // Reads the instabuild flag, while Minecraft's player classes ask their game mode.
        return this.abilities.f_35937_;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(this.gameProfile.getName());
    }

    // Forge: recomputes the display name (no name-format event in the stand-in)
    public void refreshDisplayName() {
    }

    @Override
    public String m_6302_() {
        return this.gameProfile.getName();
    }

    // --- items ---

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return this.inventory.m_36056_();
        }
        if (slot == EquipmentSlot.OFFHAND) {
            return this.inventory.f_35976_.get(0);
        }
        return this.inventory.f_35975_.get(slot.m_20749_());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            this.inventory.f_35976_.set(0, stack);
        } else {
            this.inventory.f_35975_.set(slot.m_20749_(), stack);
        }
        if (this.level != null && !this.level.m_5776_()) {
            this.detectEquipmentUpdates();
        }
    }

    // addItem(stack)
    public boolean m_36356_(ItemStack stack) {
        return this.inventory.m_36054_(stack);
    }

    // mayUseItemAt(pos, direction, stack)
    public boolean m_36204_(BlockPos pos, Direction direction, ItemStack stack) {
        // Ignores position, side and stack; Minecraft still allows use without mayBuild when the
        // stack's adventure-mode place tag names the block.
        return this.abilities.f_35938_;
    }

    // interactOn(entity, hand)
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        // Returns the entity's answer only; Minecraft also tries the held item on a living entity
        // when no action was consumed.
        return entity.m_6096_(this, hand);
    }

    // --- stats and menus ---

    // awardStat(stat)
    public void m_36246_(Stat<?> stat) {
        this.m_36222_(stat, 1);
    }

    // awardStat(stat, amount)
    public void m_36222_(Stat<?> stat, int amount) {
        // Counts in a per-player map; Minecraft's base player discards awards and only
        // ServerPlayer keeps stats.
        this.stats.merge(stat, amount, Integer::sum);
    }

    // Stand-in: the stats awarded so far.
    public Map<Stat<?>, Integer> getAwardedStats() {
        return this.stats;
    }

    // openMenu(provider): the stand-in records the provider; ServerPlayer and the host build the menu
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        this.lastMenuProvider = provider;
        return OptionalInt.empty();
    }

    // Stand-in: the last provider passed to m_5893_ (openMenu).
    @Nullable
    public MenuProvider getLastMenuProvider() {
        return this.lastMenuProvider;
    }

    // startFallFlying()
    public void m_36320_() {
        this.setFallFlying(true);
    }

    // stopFallFlying()
    public void m_36321_() {
        this.setFallFlying(false);
    }

    // closeContainer()
    public void m_6915_() {
        // Minecraft points containerMenu back at the player's own inventory menu instead of
        // leaving it null.
        this.f_36096_ = null;
    }
}
