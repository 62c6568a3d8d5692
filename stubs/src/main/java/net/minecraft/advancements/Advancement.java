// Stand-in for Minecraft's Advancement: id, parent, display, criteria, requirements and rewards.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Builds an advancement and writes its JSON; criteria, rewards and display are plain data in this
 * stub and are checked against no game state.
 */
public class Advancement {
    private final ResourceLocation id;
    @Nullable
    private final Advancement parent;
    @Nullable
    private final DisplayInfo display;
    private final AdvancementRewards rewards;
    private final Map<String, CriterionTriggerInstance> criteria;
    private final String[][] requirements;

    public Advancement(ResourceLocation id, @Nullable Advancement parent, @Nullable DisplayInfo display,
                       AdvancementRewards rewards, Map<String, CriterionTriggerInstance> criteria, String[][] requirements) {
        this.id = id;
        this.parent = parent;
        this.display = display;
        this.rewards = rewards;
        this.criteria = Collections.unmodifiableMap(new LinkedHashMap<>(criteria));
        this.requirements = requirements;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Nullable
    public Advancement getParent() {
        return parent;
    }

    @Nullable
    public DisplayInfo getDisplay() {
        return display;
    }

    public AdvancementRewards getRewards() {
        return rewards;
    }

    public Map<String, CriterionTriggerInstance> getCriteria() {
        return criteria;
    }

    public String[][] getRequirements() {
        return requirements;
    }

    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", DataProvider.idString(parent.getId()));
        }
        if (display != null) {
            json.add("display", display.serializeToJson());
        }
        if (!rewards.isEmpty()) {
            json.add("rewards", rewards.serializeToJson());
        }
        JsonObject criteriaJson = new JsonObject();
        // Criteria are written in the order they first appear in the requirement groups, then any
        // left over, whereas the game writes them in the order they were added.
        for (String name : orderedNames()) {
            CriterionTriggerInstance trigger = criteria.get(name);
            JsonObject criterion = new JsonObject();
            criterion.addProperty("trigger", DataProvider.idString(trigger.getCriterion()));
            JsonObject conditions = trigger.serializeToJson();
            if (conditions.size() > 0) {
                criterion.add("conditions", conditions);
            }
            criteriaJson.add(name, criterion);
        }
        json.add("criteria", criteriaJson);
        JsonArray requirementsJson = new JsonArray();
        for (String[] group : requirements) {
            JsonArray groupJson = new JsonArray();
            for (String name : group) {
                groupJson.add(name);
            }
            requirementsJson.add(groupJson);
        }
        json.add("requirements", requirementsJson);
        // This is written as false for every advancement here, while the game's builder writes a
        // telemetry flag that can be set per advancement.
        json.addProperty("sends_telemetry_event", false);
        return json;
    }

    private String[] orderedNames() {
        List<String> names = new ArrayList<>();
        for (String[] group : requirements) {
            for (String name : group) {
                if (criteria.containsKey(name) && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        for (String name : criteria.keySet()) {
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names.toArray(new String[0]);
    }

    public static class Builder {
        @Nullable
        private Advancement parent;
        @Nullable
        private DisplayInfo display;
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        @Nullable
        private String[][] requirements;

        public static Builder m_138353_() { // advancement
            return new Builder();
        }

        public Builder m_138398_(Advancement parent) { // parent
            this.parent = parent;
            return this;
        }

        public Builder m_138371_(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background,
                                 FrameType frame, boolean showToast, boolean announceChat, boolean hidden) { // display
            this.display = new DisplayInfo(icon, title, description, background, frame, showToast, announceChat, hidden);
            return this;
        }

        public Builder m_138354_(AdvancementRewards.Builder rewards) { // rewards
            this.rewards = rewards.build();
            return this;
        }

        public Builder m_138386_(String key, CriterionTriggerInstance criterion) { // addCriterion
            if (criteria.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate criterion " + key);
            }
            criteria.put(key, criterion);
            return this;
        }

        public Builder requirements(String[][] requirements) {
            this.requirements = requirements;
            return this;
        }

        public Advancement build(ResourceLocation id) {
            String[][] groups = requirements;
            if (groups == null) {
                groups = new String[criteria.size()][];
                int index = 0;
                for (String name : criteria.keySet()) {
                    groups[index++] = new String[] {name};
                }
            }
            return new Advancement(id, parent, display, rewards, criteria, groups);
        }

        public Advancement save(Consumer<Advancement> consumer, ResourceLocation id, ExistingFileHelper fileHelper) {
            Advancement advancement = build(id);
            consumer.accept(advancement);
            if (fileHelper != null) {
                fileHelper.trackGenerated(id, null, ".json", "advancements");
            }
            return advancement;
        }
    }
}
