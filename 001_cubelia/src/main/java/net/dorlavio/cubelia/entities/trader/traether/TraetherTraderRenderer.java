/*
 * Draws the Traether trader with the vanilla wandering trader renderer and changes only the
 * texture it resolves.
 */
package net.dorlavio.cubelia.entities.trader.traether;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WanderingTraderRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.WanderingTrader;

import org.jetbrains.annotations.NotNull;

public class TraetherTraderRenderer extends WanderingTraderRenderer {

  public TraetherTraderRenderer(EntityRendererProvider.Context context) {
    super(context);
  }

  /**
   * Returns one fixed texture path in the cubelia namespace for every entity, whatever the
   * argument.
   */
  @Override
  @NotNull
  public ResourceLocation m_5478_(WanderingTrader entity) {
    return new ResourceLocation(
        "cubelia", "textures/entity/trader/wandering_traether_test.png");
  }
}
