/*
 * Gives a wandering-trader-based entity an integer variant that lives in the entity's synced data
 * (f_19804_). The value is saved under the NBT key "Variant" by m_7380_ and restored by m_7378_,
 * and it is rolled in the spawn hook m_6518_. TraetherTraderRenderer reads getVariant to pick one
 * of its five textures.
 */
package net.dorlavio.cubelia.entities.trader.traether;

import javax.annotation.Nullable;

import net.dorlavio.cubelia.entities.trader.CubeliaAbstractTraderEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class TraetherTraderEntity extends CubeliaAbstractTraderEntity {

    /**
     * One accessor shared by all instances; m_8097_ must define it before getVariant or setVariant
     * read or write it.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(TraetherTraderEntity.class, EntityDataSerializers.f_135028_);

    public TraetherTraderEntity(EntityType<? extends WanderingTrader> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default 0 selects the base texture until a saved or rolled value replaces it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", getVariant());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The presence check means a tag without the key leaves the current variant untouched
        // instead of overwriting it.
        if (tag.m_128441_("Variant")) {
            setVariant(tag.m_128451_("Variant"));
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag tag) {
        // The parent's spawn setup runs first, then the variant is rolled. The renderer turns any
        // value outside 0..4 into index 0.
        SpawnGroupData data = super.m_6518_(level, difficulty, spawnType, spawnGroupData, tag);
        // Picks one of the five trader textures
        setVariant(this.f_19796_.m_188503_(5));
        return data;
    }
}
