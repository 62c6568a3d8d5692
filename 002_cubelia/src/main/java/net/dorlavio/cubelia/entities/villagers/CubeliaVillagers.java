/*
 * Creates deferred registries in the "cubelia" namespace for one point-of-interest type and one
 * villager profession that works at it. Both entries are built lazily by suppliers, so the
 * registries must be attached to the mod bus before the suppliers are resolved.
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
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "cubelia");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "cubelia");

    public static final RegistryObject<PoiType> SOUND_POI = POI_TYPES.register("traether_poi", () ->
            new PoiType(ImmutableSet.copyOf(CubeliaBlocks.HEAVENITE_BLOCK.get().m_49965_().m_61056_()), 1, 1));

    public static final RegistryObject<VillagerProfession> TRAETHER = VILLAGER_PROFESSIONS.register("traether", () ->
            new VillagerProfession("traether", poiType -> poiType.get() == SOUND_POI.get(),
                    poiType -> poiType.get() == SOUND_POI.get(),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.f_12510_));
}
