// Stand-in for Forge's ForgeMod: Forge's own registry objects the mod reads.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    // Forge is loaded before any mod, so its attribute is present from the start.
    public static final RegistryObject<Attribute> ENTITY_REACH = RegistryObject.createBound(
            new ResourceLocation("forge", "entity_reach"), ForgeRegistries.Keys.ATTRIBUTES,
            new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D));

    // Forge's milk fluid is off unless a mod enables it, so these stay absent.
    public static final RegistryObject<Fluid> MILK = RegistryObject.create(
            new ResourceLocation("minecraft", "milk"), ForgeRegistries.Keys.FLUIDS);
    public static final RegistryObject<FluidType> MILK_TYPE = RegistryObject.create(
            new ResourceLocation("forge", "milk"), ForgeRegistries.Keys.FLUID_TYPES);
}
