/*
 * Registers a point-of-interest type and a villager profession under the cubelia namespace. The
 * POI covers the block states of HEAVENITE_BLOCK. Both of the profession's predicates accept only
 * holders of that POI, which ties the profession to that block.
 */
package net.dorlavio.cubelia.entities.villagers;

import com.google.common.collect.ImmutableSet;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaVillagers {

  public static final DeferredRegister<PoiType> POI_TYPES =
      DeferredRegister.create(
          ForgeRegistries.POI_TYPES, "cubelia");
  public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
      DeferredRegister.create(
          ForgeRegistries.VILLAGER_PROFESSIONS,
          "cubelia");
  /**
   * The states collection is copied into an immutable set, and the trailing 1 and 1 are the
   * PoiType's ticket count and valid range.
   */
  public static final RegistryObject<PoiType> SOUND_POI =
      POI_TYPES.register(
          "traether_poi",
          () ->
              new PoiType(
                  ImmutableSet.copyOf(CubeliaBlocks.HEAVENITE_BLOCK.get().m_49965_().m_61056_()), 1, 1));
  /**
   * Passes empty item and block sets, and f_12510_ as the work sound.
   */
  public static final RegistryObject<VillagerProfession> SOUND_MASTER =
      VILLAGER_PROFESSIONS.register(
          "traether",
          () ->
              new VillagerProfession(
                  "traether",
                  holder -> holder.get() == SOUND_POI.get(),
                  holder -> holder.get() == SOUND_POI.get(),
                  ImmutableSet.of(),
                  ImmutableSet.of(),
                  SoundEvents.f_12510_));
}
