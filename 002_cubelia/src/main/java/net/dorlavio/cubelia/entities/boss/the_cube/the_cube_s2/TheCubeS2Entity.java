/*
 * Reuses all of stage 1's goals and boss-bar handling through the protected constructor, changing
 * only the colour. Since static methods are not overridden, this type needs its own
 * createAttributes below to get the stronger values.
 */
package net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s2;

import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s1.TheCubeS1Entity;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Second stage of The Cube boss: the same body as the first, faster and harder-hitting, with a
 * red boss bar.
 */
public class TheCubeS2Entity extends TheCubeS1Entity {

    public TheCubeS2Entity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, BossEvent.BossBarColor.RED);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Against stage 1: 750 for 500, 0.28 for 0.2, 12 for 8 and 1.5 for 1; the 64 and the last
        // 1.0 are the same.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 750.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22282_, 1.5D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }
}
