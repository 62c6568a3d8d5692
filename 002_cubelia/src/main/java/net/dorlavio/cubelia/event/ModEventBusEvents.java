/*
 * Supplies an attribute set for each custom living entity when EntityAttributeCreationEvent fires
 * on the mod bus. Each entity class provides a static createAttributes builder; its m_22265_
 * result is paired with the registered EntityType in event.put. This subscriber has no Dist
 * restriction, unlike the client one, so it is also registered on a dedicated server. Entity types
 * are resolved with get(), so CubeliaEntities must be registered by the time this event fires.
 */
package net.dorlavio.cubelia.event;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.entities.boss.awdin.Awdin;
import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_extra.TheCubeExtraEntity;
import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s1.TheCubeS1Entity;
import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s2.TheCubeS2Entity;
import net.dorlavio.cubelia.entities.hostile.LightStealer.LightStealer;
import net.dorlavio.cubelia.entities.hostile.basalt_golem.BasaltGolem;
import net.dorlavio.cubelia.entities.hostile.bird_bunny.BirdBunny;
import net.dorlavio.cubelia.entities.hostile.cloud_spider.CloudSpider;
import net.dorlavio.cubelia.entities.hostile.lavame.Lavame;
import net.dorlavio.cubelia.entities.hostile.valkytie_archer.ValkyrieArcher;
import net.dorlavio.cubelia.entities.hostile.wider.Wider;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cubelia", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each entry pairs a type with its own class's builder. Pairing a type with another
        // class's builder would give that mob the wrong stats, so keep the two names in each line
        // in step when adding a mob.
        event.put(CubeliaEntities.THE_CUBE_S1.get(), TheCubeS1Entity.createAttributes().m_22265_());
        event.put(CubeliaEntities.THE_CUBE_S2.get(), TheCubeS2Entity.createAttributes().m_22265_());
        event.put(CubeliaEntities.THE_CUBE_EXTRA.get(), TheCubeExtraEntity.createAttributes().m_22265_());
        event.put(CubeliaEntities.LIGHT_STEALER.get(), LightStealer.createAttributes().m_22265_());
        event.put(CubeliaEntities.WIDER.get(), Wider.createAttributes().m_22265_());
        event.put(CubeliaEntities.LAVAME.get(), Lavame.createAttributes().m_22265_());
        event.put(CubeliaEntities.VALKYRIE_ARCHER.get(), ValkyrieArcher.createAttributes().m_22265_());
        event.put(CubeliaEntities.BASALT_GOLEM.get(), BasaltGolem.createAttributes().m_22265_());
        event.put(CubeliaEntities.BIRD_BUNNY.get(), BirdBunny.createAttributes().m_22265_());
        event.put(CubeliaEntities.CLOUD_SPIDER.get(), CloudSpider.createAttributes().m_22265_());
        event.put(CubeliaEntities.AWDIN.get(), Awdin.createAttributes().m_22265_());
    }

}
