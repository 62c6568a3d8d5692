/*
 * Registers natural-spawn placement and starting attributes for the single entity type
 * CubeliaTraderEntities.TRAETHER_TRADER. Only the placement method carries @SubscribeEvent, so
 * registerAttributes runs only if something else passes it the event.
 */
package net.dorlavio.cubelia.event;

import net.dorlavio.cubelia.entities.trader.CubeliaAbstractTraderEntity;
import net.dorlavio.cubelia.entities.trader.CubeliaTraderEntities;
import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cubelia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityEvents {

    @SubscribeEvent
    public static void registerSpawnPlacements(final SpawnPlacementRegisterEvent event) {
        // Spawns use ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap, filtered by
        // the m_217057_ predicate. REPLACE discards any placement already set for the type instead
        // of combining with it, and the raw EntityType cast switches off generic checking for this
        // call.
        event.register(
                (EntityType) CubeliaTraderEntities.TRAETHER_TRADER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                CubeliaAbstractTraderEntity::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
    
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(CubeliaTraderEntities.TRAETHER_TRADER.get(), TraetherTraderEntity.createAttributes().m_22265_());

	}
}
