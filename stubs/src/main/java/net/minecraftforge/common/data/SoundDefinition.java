// Stand-in for Forge's SoundDefinition: one entry of sounds.json (its sounds, subtitle and replace flag).
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    public enum SoundType {
        SOUND("file"),
        EVENT("event");

        private final String jsonString;

        SoundType(String jsonString) {
            this.jsonString = jsonString;
        }

        public String getJsonString() {
            return jsonString;
        }
    }

    public static final class Sound {
        private final ResourceLocation name;
        private final SoundType type;
        private float volume = 1.0F;
        private float pitch = 1.0F;
        private int weight = 1;
        private boolean stream;
        private int attenuationDistance = 16;
        private boolean preload;

        private Sound(ResourceLocation name, SoundType type) {
            this.name = name;
            this.type = type;
        }

        public static Sound sound(ResourceLocation name, SoundType type) {
            return new Sound(name, type);
        }

        public ResourceLocation getName() {
            return name;
        }

        public SoundType getType() {
            return type;
        }

        /**
         * Stores any value, where Forge throws IllegalArgumentException unless the volume is
         * positive.
         */
        public Sound volume(double volume) {
            this.volume = (float) volume;
            return this;
        }

        /**
         * Stores any value, where Forge rejects a pitch that is not positive.
         */
        public Sound pitch(double pitch) {
            this.pitch = (float) pitch;
            return this;
        }

        /**
         * Stores any value, where Forge rejects a weight of zero or less.
         */
        public Sound weight(int weight) {
            this.weight = weight;
            return this;
        }

        public Sound stream() {
            return stream(true);
        }

        public Sound stream(boolean stream) {
            this.stream = stream;
            return this;
        }

        public Sound attenuationDistance(int attenuationDistance) {
            this.attenuationDistance = attenuationDistance;
            return this;
        }

        public Sound preload() {
            this.preload = true;
            return this;
        }

        public JsonElement serialize() {
            String id = DataProvider.idString(name);
            boolean shortForm = type == SoundType.SOUND && volume == 1.0F && pitch == 1.0F && weight == 1 && !stream
                    && attenuationDistance == 16 && !preload;
            if (shortForm) {
                return new JsonPrimitive(id);
            }
            JsonObject json = new JsonObject();
            json.addProperty("name", id);
            if (type != SoundType.SOUND) {
                json.addProperty("type", type.getJsonString());
            }
            if (volume != 1.0F) {
                json.addProperty("volume", volume);
            }
            if (pitch != 1.0F) {
                json.addProperty("pitch", pitch);
            }
            if (weight != 1) {
                json.addProperty("weight", weight);
            }
            if (stream) {
                json.addProperty("stream", true);
            }
            if (preload) {
                json.addProperty("preload", true);
            }
            if (attenuationDistance != 16) {
                json.addProperty("attenuation_distance", attenuationDistance);
            }
            return json;
        }
    }

    private final List<Sound> sounds = new ArrayList<>();
    private boolean replace;
    @Nullable
    private String subtitle;

    private SoundDefinition() {
    }

    public static SoundDefinition definition() {
        return new SoundDefinition();
    }

    public SoundDefinition replace(boolean replace) {
        this.replace = replace;
        return this;
    }

    public SoundDefinition subtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SoundDefinition with(Sound... sounds) {
        this.sounds.addAll(List.of(sounds));
        return this;
    }

    public List<Sound> getSounds() {
        return sounds;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public JsonObject serialize() {
        if (sounds.isEmpty()) {
            throw new IllegalStateException("Unable to serialize a sound definition that has no sounds!");
        }
        JsonObject json = new JsonObject();
        if (replace) {
            json.addProperty("replace", true);
        }
        if (subtitle != null) {
            json.addProperty("subtitle", subtitle);
        }
        JsonArray array = new JsonArray();
        sounds.forEach(sound -> array.add(sound.serialize()));
        json.add("sounds", array);
        return json;
    }
}
