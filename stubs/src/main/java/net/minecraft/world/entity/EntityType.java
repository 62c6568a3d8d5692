// Stand-in for Minecraft's EntityType: a factory, a category and a size, built with EntityType.Builder.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * Only built here and never registered; in Minecraft each of these is registered under its
     * name.
     */
    public static final EntityType<LightningBolt> f_20465_ = // LIGHTNING_BOLT
            EntityType.Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20712_("lightning_bolt");
    public static final EntityType<ArmorStand> f_20529_ = // ARMOR_STAND
            EntityType.Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("armor_stand");
    public static final EntityType<Player> f_20532_ = // PLAYER
            EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public static final EntityType<Arrow> f_20548_ = // ARROW
            EntityType.Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");
    public static final EntityType<ItemEntity> f_20461_ = // ITEM
            EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    public static final EntityType<FishingHook> f_20533_ = // FISHING_BOBBER
            EntityType.Builder.<FishingHook>m_20710_(MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("fishing_bobber");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final int clientTrackingRange;
    private final int updateInterval;
    private final String builtName;
    @Nullable
    private String descriptionId;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height,
                      int clientTrackingRange, int updateInterval, String builtName) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
        this.builtName = builtName;
    }

    // create(level)
    @Nullable
    public T m_20615_(Level level) {
        return this.factory.m_20721_(this, level);
    }

    // spawn(level, stack, player, pos, spawnType, shouldOffsetY, shouldOffsetYMore)
    @Nullable
    public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos,
                      MobSpawnType spawnType, boolean shouldOffsetY, boolean shouldOffsetYMore) {
        // This stub ignores the stack, the player and shouldOffsetYMore, unlike Minecraft, which
        // applies the stack's entity data and name and uses shouldOffsetYMore for an extra height
        // offset.
        T entity = this.m_20615_(level);
        if (entity == null) {
            return null;
        }
        double y = pos.m_123342_() + (shouldOffsetY ? 1.0D : 0.0D);
        entity.m_6027_(pos.m_123341_() + 0.5D, y, pos.m_123343_() + 0.5D);
        // finalizeSpawn gets null for the difficulty here, while Minecraft passes the difficulty
        // at the entity's position.
        if (entity instanceof Mob mob && (Object) level instanceof ServerLevelAccessor accessor) {
            mob.m_6518_(accessor, null, spawnType, null, null);
        }
        level.m_7967_(entity);
        return entity;
    }

    // getDescriptionId(): "entity.<namespace>.<path>" from the registry name
    public String m_20675_() {
        if (this.descriptionId == null) {
            ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
            this.descriptionId = key != null
                    ? "entity." + key.m_135827_() + "." + key.m_135815_()
                    : "entity.minecraft." + this.builtName;
        }
        return this.descriptionId;
    }

    // getDescription()
    public Component m_20676_() {
        return Component.m_237115_(this.m_20675_());
    }

    // getCategory()
    public MobCategory m_20674_() {
        return this.category;
    }

    // getWidth()
    public float m_20678_() {
        return this.width;
    }

    // getHeight()
    public float m_20679_() {
        return this.height;
    }

    // clientTrackingRange()
    public int m_20681_() {
        return this.clientTrackingRange;
    }

    // updateInterval()
    public int m_20682_() {
        return this.updateInterval;
    }

    @Override
    public String toString() {
        return "EntityType[" + this.builtName + "]";
    }

    // The type parameter is raw so that a constructor reference of a class with several
    // constructors (e.g. BlasterBoltEntity::new) resolves without a type witness.
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        // create(type, level)
        T m_20721_(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private int clientTrackingRange = 5;
        private int updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        // of(factory, category)
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        // createNothing(category)
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        // sized(width, height)
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        // clientTrackingRange(range)
        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        // updateInterval(interval)
        public Builder<T> m_20717_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        // build(name): typed by the call site, so a builder inferred as Builder<Entity> still
        // yields the EntityType<E> the register expects
        @SuppressWarnings("unchecked")
        public <E extends T> EntityType<E> m_20712_(String name) {
            return new EntityType<>((EntityFactory<E>) this.factory, this.category, this.width, this.height,
                    this.clientTrackingRange, this.updateInterval, name);
        }
    }
}
