/*
 * Registers three painting variants in the cubelia namespace through a deferred register, each
 * with size 16 by 16. Each supplier builds its variant only when the registry processes
 * PAINTING_VARIANTS. The RegistryObject fields resolve only after that.
 */
package net.dorlavio.cubelia.entities.painting;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaPaintings {
   public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "cubelia");
   
   /**
    * Combined with the namespace, the registered name forms the variant's id, here
    * cubelia:cubelia_1.
    */
   public static final RegistryObject<PaintingVariant> CUBELIA_1 = PAINTING_VARIANTS.register("cubelia_1", () -> new PaintingVariant(16, 16));
   public static final RegistryObject<PaintingVariant> CUBELIA_2 = PAINTING_VARIANTS.register("cubelia_2", () -> new PaintingVariant(16, 16));
   public static final RegistryObject<PaintingVariant> AYWANTED = PAINTING_VARIANTS.register("aywanted", () -> new PaintingVariant(16, 16));
}
