/*
 * Registers one custom attribute, boss_max_health, through a deferred register bound to the
 * cubelia namespace.
 */
package net.dorlavio.cubelia.registry.attributes;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES
            = DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, "cubelia");

    /**
     * The attribute is built inside the supplier only when the register creates it, with a default
     * of 20, a minimum of 1 and an upper bound of Double.MAX_VALUE.
     */
    public static final RegistryObject<Attribute> BOSS_MAX_HEALTH = ATTRIBUTES.register("boss_max_health",
            () -> new RangedAttribute("attribute.name.cubelia.boss_max_health", 20D, 1D, Double.MAX_VALUE).m_22084_(true));
}
