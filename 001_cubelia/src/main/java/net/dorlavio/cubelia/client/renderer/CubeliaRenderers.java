/*
 * Exposes the custom item renderer through Forge's client item extensions. The renderer is built
 * only when get is called, which defers reading the Minecraft client's dispatcher and model set
 * until an item actually asks for getCustomRenderer.
 */
package net.dorlavio.cubelia.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.util.Lazy;

public class CubeliaRenderers {

    public static final Lazy<BlockEntityWithoutLevelRenderer> blockEntityWithoutLevelRenderer =
            () -> new CubeliaBlockEntityWithoutLevelRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());

    public static final IClientItemExtensions entityBlockItemRenderProperties = new IClientItemExtensions() {
        @Override public BlockEntityWithoutLevelRenderer getCustomRenderer() {
            return blockEntityWithoutLevelRenderer.get();
        }
    };

}
