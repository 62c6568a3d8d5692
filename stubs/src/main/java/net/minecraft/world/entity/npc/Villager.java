// Stand-in for Minecraft's Villager: only its attribute set is used by the mod.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    // createAttributes()
    public static AttributeSupplier.Builder m_35503_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22268_(Attributes.f_22277_, 48.0D);
    }

    /**
     * Adds no trades, while Minecraft's villager fills offers from its profession's trade table.
     */
    @Override
    protected void m_7604_() {
    }
}
