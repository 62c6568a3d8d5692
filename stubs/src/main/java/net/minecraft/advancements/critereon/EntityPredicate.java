// Stand-in for Minecraft's EntityPredicate: matches entities (here: by type).
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.world.entity.EntityType;

/**
 * Holds only an entity type id; the game's predicate checks many more entity properties.
 */
public class EntityPredicate {
    public static final EntityPredicate ANY = new EntityPredicate(null);

    @Nullable
    private final String type;

    public EntityPredicate(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (type != null) {
            json.addProperty("type", type);
        }
        return json;
    }

    public static class Builder {
        @Nullable
        private String type;

        public static Builder m_36633_() { // entity
            return new Builder();
        }

        public Builder m_36636_(EntityType<?> type) { // of
            this.type = DataProvider.idOf(type);
            return this;
        }

        public EntityPredicate build() {
            return new EntityPredicate(type);
        }
    }
}
