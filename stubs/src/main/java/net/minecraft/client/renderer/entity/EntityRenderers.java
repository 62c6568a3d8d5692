// Stand-in for Minecraft's EntityRenderers: keeps the provider registered for each entity type and builds renderers from them.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    static {
        // Only the armour stand is registered when the class loads, whereas Minecraft registers a
        // provider for every vanilla entity type.
        m_174036_(EntityType.f_20529_, ArmorStandRenderer::new);
    }

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) { // register
        PROVIDERS.put(type, provider);
    }

    /**
     * Returns a mutable map, whereas Minecraft's is immutable.
     */
    public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) { // createEntityRenderers
        Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            try {
                renderers.put(type, provider.m_174009_(context));
            } catch (Exception e) {
                throw new IllegalArgumentException("Failed to create model for " + type, e);
            }
        });
        return renderers;
    }

    public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context context) { // createPlayerRenderers
        return ImmutableMap.of("default", new PlayerRenderer(context, false), "slim", new PlayerRenderer(context, true));
    }

    public static Map<EntityType<?>, EntityRendererProvider<?>> getProviders() {
        return PROVIDERS;
    }
}
