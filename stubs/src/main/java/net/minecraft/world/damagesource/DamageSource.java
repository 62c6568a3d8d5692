// Stand-in for Minecraft's DamageSource: a damage type with its causing and direct entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    @Nullable
    private final Holder<DamageType> type;
    @Nullable
    private final ResourceKey<DamageType> typeKey;
    @Nullable
    private final Entity causingEntity;
    @Nullable
    private final Entity directEntity;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.typeKey = null;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null);
    }

    // Stand-in source built from a damage type key, as DamageSources makes them.
    public DamageSource(ResourceKey<DamageType> typeKey, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = null;
        this.typeKey = typeKey;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    // getEntity()
    @Nullable
    public Entity m_7639_() {
        return this.causingEntity;
    }

    // getDirectEntity()
    @Nullable
    public Entity m_7640_() {
        return this.directEntity;
    }

    // getSourcePosition()
    @Nullable
    public Vec3 m_7270_() {
        return this.directEntity != null ? this.directEntity.m_20182_() : null;
    }

    // is(tag)
    public boolean m_269533_(TagKey<DamageType> tag) {
        // Answers only from the small table in DamageTypes, so a holder-built source matches no
        // tag; Minecraft asks the type holder.
        return DamageTypes.isInTag(tag, this.typeKey);
    }

    // is(key)
    public boolean m_276093_(ResourceKey<DamageType> key) {
        // A holder-built source never matches here; Minecraft compares against the holder's key.
        return this.typeKey != null && this.typeKey.equals(key);
    }

    // typeHolder()
    @Nullable
    public Holder<DamageType> m_269150_() {
        return this.type;
    }

    // Stand-in: the key this source was built from, or null for a holder-built source.
    @Nullable
    public ResourceKey<DamageType> getTypeKey() {
        return this.typeKey;
    }

    // getMsgId()
    public String m_19385_() {
        if (this.type != null) {
            return this.type.m_203334_().msgId();
        }
        return this.typeKey != null ? this.typeKey.m_135782_().m_135815_() : "generic";
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.m_19385_() + ")";
    }
}
