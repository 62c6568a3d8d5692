/*
 * Runs one data generation with the Aether present, writing into "generated", and then parses
 * individual output files to check selected fields. The checks cover recipes, block, item and
 * biome tags, loot tables, and the dimension, biome, placed feature and damage type files. They
 * also cover advancements, block states, models and sound definitions. @BeforeAll runs the
 * generation once for the whole class, and the tests only read its output, so they can share it
 * and run in any order. Arrays and objects are compared through Gson's compact toString, so the
 * expected strings contain no spaces.
 */
package net.dorlavio.cubelia.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInHost;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A data run as Forge's data arguments start it, with the Aether present as in the mod's
 * development set-up, and the files each provider writes.
 */
class CubeliaDataGeneratorsTest {

    /**
     * A relative path, so the output lands under the working directory and stays apart from
     * "generated-without-aether".
     */
    private static final Path OUT = Path.of("generated");

    @BeforeAll
    static void runData() throws IOException {
        // Loaded with "aether" only; the last runData flag is true here and false in the run
        // without the Aether.
        StandInHost.load(Path.of(""), Dist.CLIENT, "aether").runData(OUT, true, true);
    }

    @Test
    void recipesKeepTheirPatternAndKeys() throws IOException {
        JsonObject chest = read("data/cubelia/recipes/heavenite_chest.json");
        // Three rows of "#" around a central "/", compared as compact JSON text, so both the row
        // order and each character count.
        assertEquals("[\"###\",\"#/#\",\"###\"]", chest.get("pattern").toString());
        // The key object maps "#" to cubelia:heavenite and "/" to minecraft:chest; the result is
        // cubelia:heavenite_chest.
        assertEquals("cubelia:heavenite", chest.getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals("minecraft:chest", chest.getAsJsonObject("key").getAsJsonObject("/").get("item").getAsString());
        assertEquals("cubelia:heavenite_chest", chest.getAsJsonObject("result").get("item").getAsString());
    }

    @Test
    void blockItemAndBiomeTagsListTheirEntries() throws IOException {
        // An exact string, so the four entries must appear in this order and no others may be
        // present.
        assertEquals("[\"cubelia:aether_dirt\",\"cubelia:heaven_grass_block\",\"cubelia:heaven_aether_grass_block\",\"cubelia:evil_grass_block\"]",
                read("data/cubelia/tags/blocks/cubelia_dirt.json").get("values").toString());
        // Uses contains, so the vanilla dirt tag may hold other entries as long as it refers to
        // the mod's tag by "#cubelia:cubelia_dirt".
        assertTrue(read("data/minecraft/tags/blocks/dirt.json").get("values").toString().contains("#cubelia:cubelia_dirt"));
        assertEquals("[\"cubelia:heavenite_bow\",\"cubelia:long_bow\"]", read("data/cubelia/tags/items/cubelia_bow.json").get("values").toString());
        // The is_aether biome tag is written with an empty values array.
        assertEquals(0, read("data/aether/tags/worldgen/biome/is_aether.json").getAsJsonArray("values").size());
    }

    @Test
    void eviliumOreDropsRawEviliumWithFortuneOrItselfWithSilkTouch() throws IOException {
        // Re-serialised compactly, so each substring check has no space after the colon.
        String table = read("data/cubelia/loot_tables/blocks/evilium_ore.json").toString();
        assertTrue(table.contains("\"name\":\"cubelia:raw_evilium\""), table);
        assertTrue(table.contains("\"enchantment\":\"minecraft:fortune\""), table);
        assertTrue(table.contains("\"enchantment\":\"minecraft:silk_touch\""), table);
    }

    @Test
    void theAetherBranchesAddTheGlovesRecipeAndTagAndTheGrassDropsTheAethersDirt() throws IOException {
        // The gloves recipe, a gloves tag listing exactly one entry, and a loot table naming
        // aether:aether_dirt all appear here, while the run without the Aether writes none of the
        // three and names cubelia:aether_dirt.
        assertEquals("cubelia:heavenite_gloves", read("data/cubelia/recipes/heavenite_gloves.json").getAsJsonObject("result").get("item").getAsString());
        assertEquals("[\"cubelia:heavenite_gloves\"]", read("data/aether/tags/items/accessories_gloves.json").get("values").toString());
        String table = read("data/cubelia/loot_tables/blocks/heaven_aether_grass_block.json").toString();
        assertTrue(table.contains("\"name\":\"aether:aether_dirt\""), table);
    }

    @Test
    void theRegistrySetWritesTheDimensionsBiomesOresAndDamageTypes() throws IOException {
        assertEquals(6000, read("data/cubelia/dimension_type/heaven_dimension_type.json").get("fixedTime").getAsInt());
        assertEquals("cubelia:heaven_dimension_type", read("data/cubelia/dimension/heaven_dimension.json").get("type").getAsString());
        assertTrue(Files.exists(OUT.resolve("data/cubelia/worldgen/biome/evil_biome.json")));
        // At least one placed feature file exists, and the two bonemeal features below are checked
        // by name.
        assertTrue(Files.list(OUT.resolve("data/cubelia/worldgen/placed_feature")).count() > 0);
        assertTrue(Files.exists(OUT.resolve("data/cubelia/worldgen/placed_feature/heaven_grass_bonemeal.json")));
        assertTrue(Files.exists(OUT.resolve("data/cubelia/worldgen/placed_feature/evil_grass_bonemeal.json")));
        assertTrue(Files.exists(OUT.resolve("data/cubelia/damage_type/awdin_lightning.json")));
    }

    @Test
    void advancementsChainToTheirParentsWithTheirTriggers() throws IOException {
        JsonObject gate = read("data/cubelia/advancements/open_the_heaven_gate.json");
        // The gate advancement hangs under cubelia:cubelia_2, gives 100 experience, and its
        // criteria use the item_used_on_block trigger.
        assertEquals("cubelia:cubelia_2", gate.get("parent").getAsString());
        assertEquals(100, gate.getAsJsonObject("rewards").get("experience").getAsInt());
        assertTrue(gate.get("criteria").toString().contains("minecraft:item_used_on_block"));
    }

    @Test
    void blockStatesAndSoundDefinitionsAreWritten() throws IOException {
        JsonObject grass = read("assets/cubelia/blockstates/heaven_grass_block.json").getAsJsonObject("variants");
        // Reads the first entry of the "snowy=true" variant array and expects the snow model.
        assertEquals("cubelia:block/heaven_grass_block_snow", grass.getAsJsonArray("snowy=true").get(0).getAsJsonObject().get("model").getAsString());
        assertTrue(Files.exists(OUT.resolve("assets/cubelia/models/block/heaven_grass_block.json")));
        assertEquals("subtitle.cubelia.item.weapon.kusarigama",
                read("assets/cubelia/sounds.json").getAsJsonObject("item.weapon.kusarigama").get("subtitle").getAsString());
    }

    /**
     * Resolves the name against OUT and parses the whole file; a missing file throws while
     * reading, and a top level that is not an object throws at getAsJsonObject. Either way the
     * test fails.
     */
    private static JsonObject read(String file) throws IOException {
        JsonElement json = JsonParser.parseString(Files.readString(OUT.resolve(file)));
        return json.getAsJsonObject();
    }
}
