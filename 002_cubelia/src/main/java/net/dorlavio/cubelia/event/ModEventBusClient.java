/*
 * Wires up the mod's client-only rendering through mod-bus events. It registers model layer
 * definitions, extra elytra layers on player and armor stand renderers, entity and block-entity
 * renderers, item model properties for two bows and a fishing rod, the checklist screen, two
 * particle sprite sets and key mappings. Forge calls each @SubscribeEvent method when its event
 * fires. The helper methods without that annotation run only when clientSetup calls them, either
 * directly or inside enqueueWork. Hooks for Aether and Curios run only when those mods are loaded.
 */
package net.dorlavio.cubelia.event;

import com.aetherteam.aether.client.renderer.accessory.GlovesRenderer;

import net.dorlavio.cubelia.client.CubeliaKeyMappings;
import net.dorlavio.cubelia.client.renderer.CubeliaAtlases;
import net.dorlavio.cubelia.client.renderer.entity.BlasterBoltRenderer;
import net.dorlavio.cubelia.compat.CubeliaModsCompat;
import net.dorlavio.cubelia.compat.aethercompat.items.CubeliaAetherItems;
import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.entities.CubeliaModelLayers;
import net.dorlavio.cubelia.entities.boss.awdin.AwdinModel;
import net.dorlavio.cubelia.entities.boss.awdin.AwdinRenderer;
import net.dorlavio.cubelia.entities.boss.the_cube.TheCubeExtraModel;
import net.dorlavio.cubelia.entities.boss.the_cube.TheCubeModel;
import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_extra.TheCubeExtraRenderer;
import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s1.TheCubeS1Renderer;
import net.dorlavio.cubelia.entities.boss.the_cube.the_cube_s2.TheCubeS2Renderer;
import net.dorlavio.cubelia.entities.hostile.LightStealer.LightStealerModel;
import net.dorlavio.cubelia.entities.hostile.LightStealer.LightStealerRenderer;
import net.dorlavio.cubelia.entities.hostile.basalt_golem.BasaltGolemModel;
import net.dorlavio.cubelia.entities.hostile.basalt_golem.BasaltGolemRenderer;
import net.dorlavio.cubelia.entities.hostile.bird_bunny.BirdBunnyModel;
import net.dorlavio.cubelia.entities.hostile.bird_bunny.BirdBunnyRenderer;
import net.dorlavio.cubelia.entities.hostile.cloud_spider.CloudSpiderModel;
import net.dorlavio.cubelia.entities.hostile.cloud_spider.CloudSpiderRenderer;
import net.dorlavio.cubelia.entities.hostile.lavame.LavameModel;
import net.dorlavio.cubelia.entities.hostile.lavame.LavameRenderer;
import net.dorlavio.cubelia.entities.hostile.valkytie_archer.ValkyrieArcherModel;
import net.dorlavio.cubelia.entities.hostile.valkytie_archer.ValkyrieArcherRenderer;
import net.dorlavio.cubelia.entities.hostile.wider.WiderModel;
import net.dorlavio.cubelia.entities.hostile.wider.WiderRenderer;
import net.dorlavio.cubelia.entities.player.CuriosInvisibilityHandler;
import net.dorlavio.cubelia.entities.trader.CubeliaTraderEntities;
import net.dorlavio.cubelia.entities.trader.traether.TraetherTraderRenderer;
import net.dorlavio.cubelia.gui.CubeliaMenu;
import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.dorlavio.cubelia.gui.screen.CheckListScreen;
import net.dorlavio.cubelia.particle.CubeliaParticle;
import net.dorlavio.cubelia.particle.particle.KanjiChikaraParticle;
import net.dorlavio.cubelia.particle.particle.KanjiSeiParticle;
import net.dorlavio.cubelia.registry.block.blockentities.CubeliaBlockEntities;
import net.dorlavio.cubelia.registry.block.blockentities.chest.ChestRenderer;
import net.dorlavio.cubelia.registry.item.Armor.Layers.ArmoredHeaveniteElytraLayer;
import net.dorlavio.cubelia.registry.item.Armor.Layers.HeaveniteElytraLayer;
import net.dorlavio.cubelia.registry.item.Armor.Models.ArmoredHeaveniteElytraModel;
import net.dorlavio.cubelia.registry.item.Armor.Models.HeaveniteElytraModel;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * Dist.CLIENT keeps this subscriber, and the client renderer classes it references, out of a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = "cubelia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClient {

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ArmoredHeaveniteElytraModel.WINGS_LAYER_LOCATION, ArmoredHeaveniteElytraModel::createLayer);
        event.registerLayerDefinition(HeaveniteElytraModel.WINGS_LAYER_LOCATION, HeaveniteElytraModel::createLayer);

        // THE_CUBE_S1_LAYER and THE_CUBE_S2_LAYER share one body definition, so both phases get
        // identical geometry under separate layer locations.
        event.registerLayerDefinition(CubeliaModelLayers.THE_CUBE_S1_LAYER, TheCubeModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.THE_CUBE_S2_LAYER, TheCubeModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.THE_CUBE_EXTRA_LAYER, TheCubeExtraModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.LIGHT_STEALER_LAYER, LightStealerModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.WIDER_LAYER, WiderModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.LAVAME_LAYER, LavameModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.VALKYRIE_ARCHER_LAYER, ValkyrieArcherModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.BASALT_GOLEM_LAYER, BasaltGolemModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.BIRD_BUNNY_LAYER, BirdBunnyModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.CLOUD_SPIDER_LAYER, CloudSpiderModel::createBodyLayer);
        event.registerLayerDefinition(CubeliaModelLayers.AWDIN_LAYER, AwdinModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
        // Every player skin renderer gets both elytra layers. A skin name that returns no renderer
        // is skipped.
        for (String skin : event.getSkins()) {
            LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>> renderer = event.getSkin(skin);
            if (renderer != null) {
                renderer.m_115326_(new ArmoredHeaveniteElytraLayer<>(renderer, event.getEntityModels()));
                renderer.m_115326_(new HeaveniteElytraLayer<>(renderer, event.getEntityModels()));
            }
        }

        // The armor stand renderer gets the same two layers, so armor stands can show these
        // elytras too.
        LivingEntityRenderer<ArmorStand, ? extends EntityModel<ArmorStand>> renderer = event.getRenderer(EntityType.f_20529_);
        if (renderer != null) {
            renderer.m_115326_(new ArmoredHeaveniteElytraLayer<>(renderer, event.getEntityModels()));
            renderer.m_115326_(new HeaveniteElytraLayer<>(renderer, event.getEntityModels()));
        }
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        registerCuriosRenderers();

        // Item properties, renderer maps, menu screens and atlases are registered inside
        // enqueueWork. That work runs later on the main thread instead of during the parallel
        // setup phase.
        event.enqueueWork(() -> {
            registerItemModelProperties();
            registerEntities();
            registerScreen();

            CubeliaAtlases.registerChestChestAtlases();
        });

        // This call sits outside the queued block, so it runs when the event fires, not when the
        // queued work runs.
        if (CubeliaModsCompat.CURIOS.isLoaded()) {
            CuriosInvisibilityHandler.wrapAllRenderers();
        }
    }

    public static void registerCuriosRenderers() {
        // Guarded because GlovesRenderer and CubeliaAetherItems belong to the Aether integration.
        if (CubeliaModsCompat.AETHER.isLoaded()) {
            CuriosRendererRegistry.register(CubeliaAetherItems.HEAVENITE_GLOVES.get(), GlovesRenderer::new);
        }
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The trader renderer goes into the static EntityRenderers map, like the entities in
        // registerEntities. The chest renderer goes through the event instead.
        EntityRenderers.m_174036_(CubeliaTraderEntities.TRAETHER_TRADER.get(), TraetherTraderRenderer::new);

        event.registerBlockEntityRenderer(CubeliaBlockEntities.HEAVENITE_CHEST.get(), ChestRenderer::new);
    }

    public static void registerItemModelProperties() {
        // "pulling" is 1 only when living is non-null, m_6117_ is true and m_21211_ is this same
        // stack object (reference equality). Otherwise it is 0.
        ItemProperties.register(CubeliaItems.HEAVENITE_BOW.get(), new ResourceLocation("pulling"),
                (stack, world, living, seed) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F);
        // "pull" is (m_41779_ - m_21212_) / 20 when the stack is the one returned by m_21211_. A
        // difference of 10 gives 0.5 and 20 gives 1.0, and since nothing clamps it, 30 gives 1.5.
        ItemProperties.register(CubeliaItems.HEAVENITE_BOW.get(), new ResourceLocation("pull"),
                (stack, world, living, seed) -> living != null ? (living.m_21211_() != stack ? 0.0F : (float)(stack.m_41779_() - living.m_21212_()) / 20.0F) : 0.0F);

        // LONG_BOW uses the same two formulas, including the divisor of 20.
        ItemProperties.register(CubeliaItems.LONG_BOW.get(), new ResourceLocation("pulling"),
                (stack, world, living, seed) -> living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F);
        ItemProperties.register(CubeliaItems.LONG_BOW.get(), new ResourceLocation("pull"),
                (stack, world, living, seed) -> living != null ? (living.m_21211_() != stack ? 0.0F : (float)(stack.m_41779_() - living.m_21212_()) / 20.0F) : 0.0F);

        ItemProperties.register(CubeliaItems.MODERN_FISHING_ROD.get(), new ResourceLocation("cast"),
                (stack, level, entity, seed) -> {
                    // Only a Player can give 1: this exact stack must be in the hand from m_21205_
                    // or m_21206_, and f_36083_ must be non-null. A null or non-player entity
                    // gives 0.
                    if (entity instanceof Player player) {
                        boolean holdingRod = player.m_21205_() == stack || player.m_21206_() == stack;
                        return holdingRod && player.f_36083_ != null ? 1.0F : 0.0F;
                    }
                    return 0.0F;
                });
    }

    public static void registerEntities() {
        // Each entity type is mapped to its renderer factory. The three cube phases each get their
        // own renderer class.
        EntityRenderers.m_174036_(CubeliaEntities.THE_CUBE_S1.get(), TheCubeS1Renderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.THE_CUBE_S2.get(), TheCubeS2Renderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.THE_CUBE_EXTRA.get(), TheCubeExtraRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.LIGHT_STEALER.get(), LightStealerRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.WIDER.get(), WiderRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.LAVAME.get(), LavameRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.VALKYRIE_ARCHER.get(), ValkyrieArcherRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.BASALT_GOLEM.get(), BasaltGolemRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.BIRD_BUNNY.get(), BirdBunnyRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.CLOUD_SPIDER.get(), CloudSpiderRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.AWDIN.get(), AwdinRenderer::new);

        // These projectiles use ThrownItemRenderer, which draws them as their item sprite rather
        // than a custom model.
        EntityRenderers.m_174036_(CubeliaEntities.TIME_PROJECTILE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(CubeliaEntities.VENOM_PROJECTILE_ENTITY.get(), ThrownItemRenderer::new);

        EntityRenderers.m_174036_(CubeliaEntities.BLASTER_BOLT.get(), BlasterBoltRenderer::new);

        EntityRenderers.m_174036_(CubeliaEntities.FISHING_NET_PROJECTILE.get(), ThrownItemRenderer::new);
    }

    public static void registerScreen() {
        // The factory casts to CheckListMenu, so every menu from CHECKLIST_MENU must be a
        // CheckListMenu or opening the screen throws ClassCastException.
        MenuScreens.m_96206_(CubeliaMenu.CHECKLIST_MENU.get(), (menu, inventory, title) -> new CheckListScreen(((CheckListMenu)menu), inventory, title));
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // Each particle type is paired with a provider constructor that receives that particle's
        // sprite set.
        event.registerSpriteSet(
                CubeliaParticle.KANJI_CHIKARA.get(),
                KanjiChikaraParticle::new
        );

        event.registerSpriteSet(
                CubeliaParticle.KANJI_SEI.get(),
                KanjiSeiParticle::new
        );
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // The event is passed on as-is; the actual key bindings are defined in
        // CubeliaKeyMappings.register.
        CubeliaKeyMappings.register(event);
    }
}
