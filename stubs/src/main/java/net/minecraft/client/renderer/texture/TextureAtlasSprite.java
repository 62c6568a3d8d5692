// Stand-in for Minecraft's TextureAtlasSprite: an atlas and a sprite name, no pixels.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
        this.atlasLocation = atlasLocation;
        this.name = name;
    }

    public ResourceLocation m_247685_() { // atlasLocation
        return atlasLocation;
    }

    public ResourceLocation getName() {
        return name;
    }
}
