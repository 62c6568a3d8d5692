/*
 * Declares every entity type of the "cubelia" namespace in one Forge DeferredRegister. Each static
 * field calls ENTITY_TYPES.register with an id and a supplier that builds the EntityType from a
 * constructor reference and a MobCategory. The suppliers run only when the register fires during
 * Forge's registry phase. The register must therefore be attached to the mod event bus before that
 * phase, and each RegistryObject can be read with get only afterwards. In every entry the id given
 * to register and the string given to m_20712_ are the same.
 */
package net.dorlavio.cubelia.entities;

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
import net.dorlavio.cubelia.entities.projectiles.BlasterBoltEntity;
import net.dorlavio.cubelia.entities.projectiles.FishingNetProjectile;
import net.dorlavio.cubelia.entities.projectiles.TimeProjectileEntity;
import net.dorlavio.cubelia.entities.projectiles.VenomProjectile;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaEntities {
    /**
     * A single register serves the whole ENTITY_TYPES registry. The namespace "cubelia" prefixes
     * every id below and is the same namespace CubeliaModelLayers uses.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "cubelia");

    /**
     * The three cube stages share the float pair (9F, 14F) and MobCategory.CREATURE. The other
     * living mobs below use MONSTER, so spawn rules and caps grouped by category treat the cube
     * stages separately from them.
     */
    public static final RegistryObject<EntityType<TheCubeS1Entity>> THE_CUBE_S1 =
            ENTITY_TYPES.register("the_cube_s1", () -> EntityType.Builder.m_20704_(TheCubeS1Entity::new, MobCategory.CREATURE)
                    .m_20699_(9F, 14F).m_20712_("the_cube_s1"));

    public static final RegistryObject<EntityType<TheCubeS2Entity>> THE_CUBE_S2 =
            ENTITY_TYPES.register("the_cube_s2", () -> EntityType.Builder.m_20704_(TheCubeS2Entity::new, MobCategory.CREATURE)
                    .m_20699_(9F, 14F).m_20712_("the_cube_s2"));

    public static final RegistryObject<EntityType<TheCubeExtraEntity>> THE_CUBE_EXTRA =
            ENTITY_TYPES.register("the_cube_extra", () -> EntityType.Builder.m_20704_(TheCubeExtraEntity::new, MobCategory.CREATURE)
                    .m_20699_(9F, 14F).m_20712_("the_cube_extra"));

    /**
     * Ids must stay lowercase with underscores because resource paths reject capitals. The field
     * name and the id differ only in case, so renaming one without the other breaks nothing at
     * compile time but changes the registered id.
     */
    public static final RegistryObject<EntityType<LightStealer>> LIGHT_STEALER =
            ENTITY_TYPES.register("light_stealer", () -> EntityType.Builder.m_20704_(LightStealer::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 2.9F).m_20712_("light_stealer"));

    public static final RegistryObject<EntityType<Wider>> WIDER =
            ENTITY_TYPES.register("wider", () -> EntityType.Builder.m_20704_(Wider::new, MobCategory.MONSTER)
                    .m_20699_(1.3F, 1.4F).m_20712_("wider"));

    public static final RegistryObject<EntityType<Lavame>> LAVAME =
            ENTITY_TYPES.register("lavame", () -> EntityType.Builder.m_20704_(Lavame::new, MobCategory.MONSTER)
                    .m_20699_(0.5F, 0.5F).m_20712_("lavame"));

    public static final RegistryObject<EntityType<ValkyrieArcher>> VALKYRIE_ARCHER =
            ENTITY_TYPES.register("valkyrie_archer", () -> EntityType.Builder.m_20704_(ValkyrieArcher::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.9F).m_20712_("valkyrie_archer"));

    public static final RegistryObject<EntityType<BasaltGolem>> BASALT_GOLEM =
            ENTITY_TYPES.register("basalt_golem", () -> EntityType.Builder.m_20704_(BasaltGolem::new, MobCategory.MONSTER)
                    .m_20699_(1.4F, 2.7F).m_20712_("basalt_golem"));

    public static final RegistryObject<EntityType<BirdBunny>> BIRD_BUNNY =
            ENTITY_TYPES.register("bird_bunny", () -> EntityType.Builder.m_20704_(BirdBunny::new, MobCategory.MONSTER)
                    .m_20699_(0.8F, 0.9F).m_20712_("bird_bunny"));

    public static final RegistryObject<EntityType<CloudSpider>> CLOUD_SPIDER =
            ENTITY_TYPES.register("cloud_spider", () -> EntityType.Builder.m_20704_(CloudSpider::new, MobCategory.MONSTER)
                    .m_20699_(3F, 1.7F).m_20712_("cloud_spider"));

    /**
     * AWDIN is registered as MONSTER while the cube bosses use CREATURE. Changing the category
     * moves it into a different spawn grouping.
     */
    public static final RegistryObject<EntityType<Awdin>> AWDIN =
            ENTITY_TYPES.register("awdin", () -> EntityType.Builder.m_20704_(Awdin::new, MobCategory.MONSTER)
                    .m_20699_(3.5f, 10f).m_20712_("awdin"));

    /**
     * The explicit type witness <TimeProjectileEntity> pins the builder's generic type.
     * BLASTER_BOLT and FISHING_NET_PROJECTILE get the same result by inference against the
     * declared field type.
     */
    public static final RegistryObject<EntityType<TimeProjectileEntity>> TIME_PROJECTILE_ENTITY =
            ENTITY_TYPES.register("time_projectile_entity", () -> EntityType.Builder.<TimeProjectileEntity>m_20704_(TimeProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f).m_20712_("time_projectile_entity"));

    public static final RegistryObject<EntityType<VenomProjectile>> VENOM_PROJECTILE_ENTITY =
            ENTITY_TYPES.register("venom_projectile_entity", () -> EntityType.Builder.<VenomProjectile>m_20704_(VenomProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f).m_20712_("venom_projectile_entity"));


    /**
     * Only the last two entries call m_20702_ and m_20717_. BLASTER_BOLT passes 4 and 1, and
     * FISHING_NET_PROJECTILE passes 4 and 10. Every other entry leaves those builder values at
     * their defaults.
     */
    public static final RegistryObject<EntityType<BlasterBoltEntity>> BLASTER_BOLT =
            ENTITY_TYPES.register("blaster_bolt", () -> EntityType.Builder.m_20704_(BlasterBoltEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(1).m_20712_("blaster_bolt"));

    // Fishing Net
    public static final RegistryObject<EntityType<FishingNetProjectile>> FISHING_NET_PROJECTILE =
            ENTITY_TYPES.register("fishing_net_projectile", () -> EntityType.Builder.m_20704_(FishingNetProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(10).m_20712_("fishing_net_projectile"));

}
