/*
 * Client-side tests that load the mod through host on the client dist, then drive Minecraft's
 * entity renderers, model layers, item properties and particle providers against a ClientLevel
 * built on Level.f_46428_. Each test takes a renderer or provider from the Minecraft instance and
 * feeds it a newly created mod entity or item. It then asserts on what the call changed or asked
 * for: model part fields, render types requested from the buffer source, property values, or the
 * class of particle returned. Fields initialise in declaration order, so host is loaded before mc
 * and level are read.
 */
package net.dorlavio.cubelia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.dorlavio.cubelia.entities.CubeliaEntities;
import net.dorlavio.cubelia.entities.hostile.cloud_spider.CloudSpiderModel;
import net.dorlavio.cubelia.entities.hostile.lavame.Lavame;
import net.dorlavio.cubelia.entities.hostile.wider.Wider;
import net.dorlavio.cubelia.particle.CubeliaParticle;
import net.dorlavio.cubelia.particle.particle.MangaParticle;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/**
 * Unchecked casts are needed because renderers and particle providers come back under wildcard
 * types and are cast to the generic type each test uses.
 */
@SuppressWarnings("unchecked")
class ClientRegistrationsTest {

    private final StandInHost host = StandInHost.load(Path.of(""), Dist.CLIENT);
    private final Minecraft mc = Minecraft.m_91087_();
    private final ClientLevel level = new ClientLevel(Level.f_46428_);

    /**
     * Looks up the renderer registered for the entity type and casts it to LivingEntityRenderer;
     * this only holds for types whose renderer is a living-entity renderer.
     */
    private <T extends LivingEntity> LivingEntityRenderer<T, ?> renderer(EntityType<T> type) {
        return (LivingEntityRenderer<T, ?>) mc.m_91290_().getRenderers().get(type);
    }

    /**
     * Reads the renderer's model as a HierarchicalModel and finds the named part; orElseThrow
     * fails the test at lookup when no part has that name, rather than at a later assertion.
     */
    private static ModelPart part(LivingEntityRenderer<?, ?> renderer, String name) {
        return ((HierarchicalModel<?>) renderer.m_7200_()).m_233393_(name).orElseThrow();
    }

    @Test
    void everyModEntityHasARendererThatRendersItAndEveryModLayerHasParts() {
        // An anonymous VertexConsumer overriding nothing absorbs all vertex output, so every
        // render call below has a buffer without drawing anything.
        VertexConsumer sink = new VertexConsumer() {
        };
        // The loop walks the whole entity registry but renders only types whose key namespace is
        // cubelia.
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            if (ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("cubelia")) {
                EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) mc.m_91290_().getRenderers().get(type);
                // Each type is created in level and rendered with zeros for the remaining numbers,
                // so a missing renderer or a render that throws fails the test.
                renderer.m_7392_(type.m_20615_(level), 0, 0, new PoseStack(), buffer -> sink, 0);
            }
        }
        // Every cubelia model layer must bake to a root whose m_171331_ stream counts more than
        // one element; the layer name is the failure message.
        mc.m_167973_().getRoots().keySet().stream().filter(layer -> layer.m_171123_().m_135827_().equals("cubelia"))
                .forEach(layer -> assertTrue(mc.m_167973_().m_171103_(layer).m_171331_().count() > 1, layer.toString()));
    }

    @Test
    void modelsPlayTheirAnimationsWhenRendered() {
        LivingEntityRenderer<Lavame, ?> lavameRenderer = renderer(CubeliaEntities.LAVAME.get());
        Lavame lavame = CubeliaEntities.LAVAME.get().m_20615_(level);
        // The floating animation is started at time 0 and f_19797_ is then set to 7, a value past
        // that start.
        lavame.floatingAnimationState.m_216977_(0);
        lavame.f_19797_ = 7;
        // The bone's y field is read before rendering so the assertion can show the render moved
        // it away from this value.
        float restY = part(lavameRenderer, "bone").f_104201_;
        lavameRenderer.m_7392_(lavame, 0, 0, new PoseStack(), type -> null, 0);
        assertNotEquals(restY, part(lavameRenderer, "bone").f_104201_);

        LivingEntityRenderer<Wider, ?> widerRenderer = renderer(CubeliaEntities.WIDER.get());
        Wider wider = CubeliaEntities.WIDER.get().m_20615_(level);
        wider.attackAnimationState.m_216977_(0);
        wider.f_19797_ = 5;
        widerRenderer.m_7392_(wider, 0, 0, new PoseStack(), type -> null, 0);
        // The upper jaw's current f_104205_ must differ from the same field of its initial pose
        // from m_233566_, which shows the attack animation changed it.
        assertNotEquals(part(widerRenderer, "upper_jaw").m_233566_().f_171410_, part(widerRenderer, "upper_jaw").f_104205_);

        // The cloud spider is checked by calling its model's m_6973_ directly with 0.5F and 1
        // rather than by rendering; leg_1 must then differ from its initial pose.
        LivingEntityRenderer<?, ?> spiderRenderer = renderer(CubeliaEntities.CLOUD_SPIDER.get());
        ((CloudSpiderModel<Entity>) spiderRenderer.m_7200_()).m_6973_(CubeliaEntities.CLOUD_SPIDER.get().m_20615_(level), 0.5F, 1, 0, 0, 0);
        assertNotEquals(part(spiderRenderer, "leg_1").m_233566_().f_171409_, part(spiderRenderer, "leg_1").f_104204_);
    }

    @Test
    void elytraWingsShowOnPlayersAndArmourStandsWearingThem() {
        // A LocalPlayer is built with a new packet listener and a random UUID so it can be worn
        // and rendered without joining a server.
        LocalPlayer player = new LocalPlayer(mc, level, new ClientPacketListener(), new GameProfile(UUID.randomUUID(), "Alex"));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(CubeliaItems.HEAVENITE_ELYTRA.get()));
        // asked records every RenderType the renderer requests from the buffer source, which then
        // returns null.
        List<RenderType> asked = new ArrayList<>();
        // The skin map value is cast through Object because its declared type cannot be cast
        // directly to a LivingEntityRenderer of LocalPlayer.
        LivingEntityRenderer<LocalPlayer, ?> playerRenderer = (LivingEntityRenderer<LocalPlayer, ?>) (Object) mc.m_91290_().getSkinMap().get("default");
        playerRenderer.m_7392_(player, 0, 0, new PoseStack(), type -> { asked.add(type); return null; }, 0);
        // Equality with a one-element list means exactly one render type was requested, built from
        // the heavenite elytra texture; any other buffer request fails it.
        assertEquals(List.of(RenderType.m_110473_(new ResourceLocation("cubelia", "textures/entity/elytra/heavenite_elytra.png"))), asked);

        ArmorStand stand = EntityType.f_20529_.m_20615_(level);
        stand.m_8061_(EquipmentSlot.CHEST, new ItemStack(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get()));
        // asked is cleared so the armour stand's requests are compared on their own.
        asked.clear();
        renderer(EntityType.f_20529_).m_7392_(stand, 0, 0, new PoseStack(), type -> { asked.add(type); return null; }, 0);
        // The armored elytra must ask for its own texture, not the plain heavenite one.
        assertEquals(List.of(RenderType.m_110473_(new ResourceLocation("cubelia", "textures/entity/elytra/armored_heavenite_elytra.png"))), asked);
    }

    @Test
    void bowsReportHowFarTheyAreDrawn() {
        LocalPlayer player = new LocalPlayer(mc, level, new ClientPacketListener(), new GameProfile(UUID.randomUUID(), "Alex"));
        ItemStack bow = new ItemStack(CubeliaItems.HEAVENITE_BOW.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bow);
        // The bow is put in the main hand and use of that hand is started, then m_8119_ is called
        // ten times.
        player.m_6672_(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) player.m_8119_();
        // The expected 0.5 is the pull value after exactly those ten calls, so changing the loop
        // count or the bow's pull calculation changes it.
        assertEquals(0.5F, ItemProperties.m_117829_(bow.m_41720_(), new ResourceLocation("pull")).m_141951_(bow, level, player, 0));
        // pulling reads 1.0 because the hand is still in use after the loop.
        assertEquals(1.0F, ItemProperties.m_117829_(bow.m_41720_(), new ResourceLocation("pulling")).m_141951_(bow, level, player, 0));
    }

    @Test
    void kanjiParticlesAreMangaParticles() {
        // Both kanji particle types must have a provider whose particle, created at the origin
        // with zero speed, is a MangaParticle; a missing provider throws before the assertion.
        for (SimpleParticleType type : List.of(CubeliaParticle.KANJI_SEI.get(), CubeliaParticle.KANJI_CHIKARA.get())) {
            ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) mc.f_91061_.getProvider(type);
            assertInstanceOf(MangaParticle.class, provider.m_6966_(type, level, 0, 0, 0, 0, 0, 0));
        }
    }
}
