/*
 * Chooses a texture for each Traether trader from five fixed resources, indexed by the entity's
 * synced variant number. The model and drawing come from the parent wandering-trader renderer.
 */
package net.dorlavio.cubelia.entities.trader.traether;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WanderingTraderRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.WanderingTrader;

import org.jetbrains.annotations.NotNull;

public class TraetherTraderRenderer extends WanderingTraderRenderer {

    /**
     * Order matters because array index i is variant value i; for example, variant 3 draws the
     * smith texture.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("cubelia", "textures/entity/trader/wandering_traether_base.png"),
            new ResourceLocation("cubelia", "textures/entity/trader/wandering_traether_creator.png"),
            new ResourceLocation("cubelia", "textures/entity/trader/wandering_traether_musician.png"),
            new ResourceLocation("cubelia", "textures/entity/trader/wandering_traether_smith.png"),
            new ResourceLocation("cubelia", "textures/entity/trader/wandering_traether_keeper.png")
    };

    public TraetherTraderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(WanderingTrader entity) {
        if (entity instanceof TraetherTraderEntity traderEntity) {
            int variant = traderEntity.getVariant();
            // Out-of-range values such as -1 or 7 fall back to index 0 instead of throwing
            // ArrayIndexOutOfBoundsException.
            if (variant < 0 || variant >= TEXTURES.length) {
                variant = 0;
            }
            return TEXTURES[variant];
        }
        // Any other WanderingTrader passed to this renderer also gets the base texture.
        return TEXTURES[0];
    }
}
