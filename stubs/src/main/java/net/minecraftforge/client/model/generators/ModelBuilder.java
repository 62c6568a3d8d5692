// Stand-in for Forge's ModelBuilder: keeps a model's parent, textures and render type and writes them as JSON.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    @Nullable
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected final ExistingFileHelper existingFileHelper;
    @Nullable
    protected String renderType;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    @Override
    protected boolean exists() {
        return true;
    }

    @Nullable
    public ModelFile getParent() {
        return parent;
    }

    public Map<String, String> getTextures() {
        return textures;
    }

    public T parent(ModelFile parent) {
        parent.assertExistence();
        this.parent = parent;
        return self();
    }

    public T texture(String key, String texture) {
        if (texture.startsWith("#")) {
            textures.put(key, texture);
            return self();
        }
        return texture(key, new ResourceLocation(texture));
    }

    public T texture(String key, ResourceLocation texture) {
        if (existingFileHelper != null && !existingFileHelper.exists(texture, ModelProvider.TEXTURE)) {
            throw new IllegalArgumentException("Texture " + DataProvider.idString(texture) + " does not exist in any known resource pack");
        }
        textures.put(key, DataProvider.idString(texture));
        return self();
    }

    public T renderType(String renderType) {
        return renderType(new ResourceLocation(renderType));
    }

    public T renderType(ResourceLocation renderType) {
        this.renderType = DataProvider.idString(renderType);
        return self();
    }

    /**
     * Writes only parent, render type and textures; Forge's builder also writes elements, display
     * transforms and other properties when they are set.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", DataProvider.idString(parent.getLocation()));
        }
        if (renderType != null) {
            json.addProperty("render_type", renderType);
        }
        if (!textures.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            textures.forEach(texturesJson::addProperty);
            json.add("textures", texturesJson);
        }
        return json;
    }
}
