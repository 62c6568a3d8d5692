// Stand-in for Minecraft's LootTable: its pools, parameter set and functions, written as loot table JSON.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    @Nullable
    private final LootContextParamSet paramSet;
    @Nullable
    private final ResourceLocation randomSequence;
    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;

    LootTable(@Nullable LootContextParamSet paramSet, @Nullable ResourceLocation randomSequence, List<LootPool> pools,
              List<LootItemFunction> functions) {
        this.paramSet = paramSet;
        this.randomSequence = randomSequence;
        this.pools = List.copyOf(pools);
        this.functions = List.copyOf(functions);
    }

    public static Builder lootTable() {
        return new Builder();
    }

    @Nullable
    public LootContextParamSet getParamSet() {
        return paramSet;
    }

    public List<LootPool> getPools() {
        return pools;
    }

    /**
     * Minecraft's LootTable has no toJson, and a separate serializer writes its JSON; this stub
     * writes the JSON itself.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (paramSet != null) {
            json.addProperty("type", paramSet.getName());
        }
        JsonArray poolsJson = new JsonArray();
        pools.forEach(pool -> poolsJson.add(pool.toJson()));
        json.add("pools", poolsJson);
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(function -> array.add(function.toJson()));
            json.add("functions", array);
        }
        if (randomSequence != null) {
            json.addProperty("random_sequence", DataProvider.idString(randomSequence));
        }
        return json;
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        /**
         * Starts as null here, while Minecraft's builder starts with its default all-parameters
         * set, so getParamSet can return null in this stub.
         */
        @Nullable
        private LootContextParamSet paramSet;
        @Nullable
        private ResourceLocation randomSequence;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.build());
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public Builder setRandomSequence(ResourceLocation randomSequence) {
            this.randomSequence = randomSequence;
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) { // apply
            functions.add(function.build());
            return this;
        }

        @Override
        public Builder unwrap() {
            return this;
        }

        public LootTable build() {
            return new LootTable(paramSet, randomSequence, pools, functions);
        }

        public JsonObject toJson() {
            return build().toJson();
        }
    }
}
