// Stand-in for Forge's ConfiguredModel: a model with rotation, uvlock and weight inside a blockstate variant.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;

public final class ConfiguredModel {
    public static final int DEFAULT_WEIGHT = 1;

    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;
    public final boolean uvLock;
    public final int weight;

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock, int weight) {
        // Only the multiple-of-90 rule is checked, so -90 or 360 pass. Forge also requires 0 to
        // 270, a weight of at least 1 and a non-null model.
        if (rotationX % 90 != 0 || rotationY % 90 != 0) {
            throw new IllegalArgumentException("Model rotations must be multiples of 90 degrees");
        }
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
        this.weight = weight;
    }

    public ConfiguredModel(ModelFile model) {
        this(model, 0, 0, false, DEFAULT_WEIGHT);
    }

    public static ConfiguredModel[] allYRotations(ModelFile model, int x, boolean uvlock) {
        return allYRotations(model, x, uvlock, DEFAULT_WEIGHT);
    }

    public static ConfiguredModel[] allYRotations(ModelFile model, int x, boolean uvlock, int weight) {
        return new ConfiguredModel[] {
                new ConfiguredModel(model, x, 0, uvlock, weight),
                new ConfiguredModel(model, x, 90, uvlock, weight),
                new ConfiguredModel(model, x, 180, uvlock, weight),
                new ConfiguredModel(model, x, 270, uvlock, weight)
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", DataProvider.idString(model.getLocation()));
        if (rotationX != 0) {
            json.addProperty("x", rotationX);
        }
        if (rotationY != 0) {
            json.addProperty("y", rotationY);
        }
        if (uvLock) {
            json.addProperty("uvlock", true);
        }
        if (weight != DEFAULT_WEIGHT) {
            json.addProperty("weight", weight);
        }
        return json;
    }

    public static class Builder {
        private ModelFile model;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;
        private int weight = DEFAULT_WEIGHT;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder rotationX(int value) {
            this.rotationX = value;
            return this;
        }

        public Builder rotationY(int value) {
            this.rotationY = value;
            return this;
        }

        public Builder uvLock(boolean value) {
            this.uvLock = value;
            return this;
        }

        public Builder weight(int value) {
            this.weight = value;
            return this;
        }

        public ConfiguredModel buildLast() {
            if (model == null) {
                throw new IllegalStateException("No model set for this configured model");
            }
            return new ConfiguredModel(model, rotationX, rotationY, uvLock, weight);
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {buildLast()};
        }
    }
}
