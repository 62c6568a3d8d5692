/*
 * Holds the two damage-type registry keys, in the cubelia namespace, that AwdinLightningAttack
 * resolves when building lightning damage; the final key serves the strike on all players.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class AwdinDamageTypes {
    public static final ResourceKey<DamageType> AWDIN_LIGHTNING = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cubelia", "awdin_lightning"));
    public static final ResourceKey<DamageType> AWDIN_FINAL_LIGHTNING = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cubelia", "awdin_final_lightning"));
}
