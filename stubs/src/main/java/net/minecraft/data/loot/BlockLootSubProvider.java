// Stand-in for Minecraft's BlockLootSubProvider: collects one loot table per block.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final LootItemCondition.Builder HAS_SILK_TOUCH = () -> () -> {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        JsonObject level = new JsonObject();
        level.addProperty("min", 1);
        JsonObject enchantment = new JsonObject();
        enchantment.addProperty("enchantment", "minecraft:silk_touch");
        enchantment.add("levels", level);
        JsonArray enchantments = new JsonArray();
        enchantments.add(enchantment);
        JsonObject predicate = new JsonObject();
        predicate.add("enchantments", enchantments);
        json.add("predicate", predicate);
        return json;
    };

    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final Map<String, LootTable.Builder> map = new LinkedHashMap<>();
    private final Map<String, ResourceLocation> ids = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
    }

    protected abstract void m_245660_(); // generate

    /**
     * Gives no blocks unless a subclass overrides it, so the missing-table check in generate
     * passes by default; Minecraft's default is every registered block.
     */
    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        map.clear();
        ids.clear();
        m_245660_();
        // Blocks are not filtered by enabled features, and blocks whose loot table is the empty
        // one are not skipped. Tables left over for ids that are not known blocks are written
        // without complaint, while Minecraft throws for them.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTableId(block);
            String key = DataProvider.idString(id);
            if (!map.containsKey(key)) {
                throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", key, DataProvider.idOf(block)));
            }
        }
        for (Map.Entry<String, LootTable.Builder> entry : map.entrySet()) {
            output.accept(ids.get(entry.getKey()), entry.getValue());
        }
    }

    public Map<String, LootTable.Builder> getTables() {
        return map;
    }

    protected static ResourceLocation lootTableId(Block block) {
        ResourceLocation blockId = new ResourceLocation(DataProvider.idOf(block));
        return new ResourceLocation(blockId.m_135827_(), "blocks/" + blockId.m_135815_());
    }

    protected <T extends FunctionUserBuilder<T>> T m_246108_(ItemLike item, FunctionUserBuilder<T> builder) { // applyExplosionDecay
        // The ItemLike is looked up in the item set as given, without calling asItem(), so a Block
        // argument is not matched against its item; Minecraft converts it with asItem() first.
        return !explosionResistant.contains(item) ? builder.m_79078_(ApplyExplosionDecay.explosionDecay()) : builder.unwrap();
    }

    protected <T extends ConditionUserBuilder<T>> T applyExplosionCondition(ItemLike item, ConditionUserBuilder<T> builder) {
        // Same lookup as in the explosion-decay method: a Block is not turned into its item before
        // the check, unlike in Minecraft.
        return !explosionResistant.contains(item) ? builder.when(ExplosionCondition.survivesExplosion()) : builder.unwrap();
    }

    protected static LootTable.Builder createSelfDropDispatchTable(Block block, LootItemCondition.Builder condition,
                                                                   LootPoolEntryContainer.Builder<?> alternative) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .add(LootItem.m_79579_(block).when(condition).otherwise(alternative)));
    }

    protected static LootTable.Builder m_247502_(Block block, LootPoolEntryContainer.Builder<?> alternative) { // createSilkTouchDispatchTable
        return createSelfDropDispatchTable(block, HAS_SILK_TOUCH, alternative);
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.lootTable().withPool(applyExplosionCondition(item,
                LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(LootItem.m_79579_(item))));
    }

    protected void m_245724_(Block block) { // dropSelf
        m_247577_(block, createSingleItemTable(block));
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) { // add
        m_247577_(block, factory.apply(block));
    }

    protected void m_247577_(Block block, LootTable.Builder builder) { // add
        ResourceLocation id = lootTableId(block);
        String key = DataProvider.idString(id);
        ids.put(key, id);
        map.put(key, builder);
    }
}
