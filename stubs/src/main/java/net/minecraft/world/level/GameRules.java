// Stand-in for Minecraft's GameRules: the vanilla rules with real values, their keys, categories and visitor.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    /**
     * A LinkedHashMap keeps registration order, so the constructor and the visitor walk the rules
     * in the order of the static block below; Minecraft keeps these in a map sorted by rule id, so
     * there they are visited alphabetically, with doDaylightCycle before doFireTick.
     */
    private static final Map<GameRules.Key<?>, GameRules.Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();

    // RULE_DAYLIGHT
    public static final GameRules.Key<GameRules.BooleanValue> f_46132_; // RULE_MOBGRIEFING
    public static final GameRules.Key<GameRules.BooleanValue> f_46140_;
    // RULE_RANDOMTICKING
    public static final GameRules.Key<GameRules.IntegerValue> f_46143_;

    static {
        register("doFireTick", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
        f_46132_ = register("mobGriefing", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
        register("keepInventory", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
        register("doMobSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
        register("doMobLoot", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
        register("doTileDrops", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
        register("doEntityDrops", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
        register("commandBlockOutput", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
        register("naturalRegeneration", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
        f_46140_ = register("doDaylightCycle", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
        register("logAdminCommands", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
        register("showDeathMessages", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
        f_46143_ = register("randomTickSpeed", GameRules.Category.UPDATES, GameRules.IntegerValue.m_46312_(3));
        register("sendCommandFeedback", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
        register("reducedDebugInfo", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
        register("spectatorsGenerateChunks", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
        register("spawnRadius", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
        register("disableElytraMovementCheck", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
        register("maxEntityCramming", GameRules.Category.MOBS, GameRules.IntegerValue.m_46312_(24));
        register("doWeatherCycle", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
        register("doLimitedCrafting", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
        register("maxCommandChainLength", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(65536));
        register("commandModificationBlockLimit", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(32768));
        register("announceAdvancements", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
        register("disableRaids", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
        register("doInsomnia", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
        register("doImmediateRespawn", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
        register("drowningDamage", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
        register("fallDamage", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
        register("fireDamage", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
        register("freezeDamage", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
        register("doPatrolSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
        register("doTraderSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
        register("doWardenSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
        register("forgiveDeadPlayers", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
        register("universalAnger", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
        register("playersSleepingPercentage", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(100));
        register("blockExplosionDropDecay", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
        register("mobExplosionDropDecay", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
        register("tntExplosionDropDecay", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(false));
        register("snowAccumulationHeight", GameRules.Category.UPDATES, GameRules.IntegerValue.m_46312_(1));
        register("waterSourceConversion", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
        register("lavaSourceConversion", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(false));
        register("globalSoundEvents", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
        register("doVinesSpread", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
    }

    private final Map<GameRules.Key<?>, GameRules.Value<?>> rules = new LinkedHashMap<>();

    public GameRules() {
        for (Map.Entry<GameRules.Key<?>, GameRules.Type<?>> entry : GAME_RULE_TYPES.entrySet()) {
            this.rules.put(entry.getKey(), entry.getValue().m_46352_());
        }
    }

    private static <T extends GameRules.Value<T>> GameRules.Key<T> register(String name, GameRules.Category category, GameRules.Type<T> type) {
        GameRules.Key<T> key = new GameRules.Key<>(name, category);
        if (GAME_RULE_TYPES.put(key, type) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    // visitGameRuleTypes(visitor)
    public static void m_46164_(GameRules.GameRuleTypeVisitor visitor) {
        for (Map.Entry<GameRules.Key<?>, GameRules.Type<?>> entry : GAME_RULE_TYPES.entrySet()) {
            callVisitor(visitor, entry.getKey(), entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends GameRules.Value<T>> void callVisitor(GameRules.GameRuleTypeVisitor visitor, GameRules.Key<?> key, GameRules.Type<?> type) {
        ((GameRules.Type<T>) type).callVisitor(visitor, (GameRules.Key<T>) key);
    }

    // getRule(key)
    @SuppressWarnings("unchecked")
    public <T extends GameRules.Value<T>> T m_46170_(GameRules.Key<T> key) {
        return (T) this.rules.get(key);
    }

    // getBoolean(key)
    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
        return this.m_46170_(key).m_46223_();
    }

    // getInt(key)
    public int m_46215_(GameRules.Key<GameRules.IntegerValue> key) {
        return this.m_46170_(key).m_46288_();
    }

    public enum Category {
        PLAYER("gamerule.category.player"),
        MOBS("gamerule.category.mobs"),
        SPAWNING("gamerule.category.spawning"),
        DROPS("gamerule.category.drops"),
        UPDATES("gamerule.category.updates"),
        CHAT("gamerule.category.chat"),
        MISC("gamerule.category.misc");

        private final String descriptionId;

        Category(String descriptionId) {
            this.descriptionId = descriptionId;
        }

        // getDescriptionId()
        public String m_46274_() {
            return this.descriptionId;
        }
    }

    public interface GameRuleTypeVisitor {
        // visit(key, type)
        default <T extends GameRules.Value<T>> void m_6889_(GameRules.Key<T> key, GameRules.Type<T> type) {
        }

        // visitBoolean(key, type)
        default void m_6891_(GameRules.Key<GameRules.BooleanValue> key, GameRules.Type<GameRules.BooleanValue> type) {
        }

        // visitInteger(key, type)
        default void m_6894_(GameRules.Key<GameRules.IntegerValue> key, GameRules.Type<GameRules.IntegerValue> type) {
        }
    }

    interface VisitorCaller<T extends GameRules.Value<T>> {
        void call(GameRules.GameRuleTypeVisitor visitor, GameRules.Key<T> key, GameRules.Type<T> type);
    }

    public static final class Key<T extends GameRules.Value<T>> {
        private final String id;
        private final GameRules.Category category;

        public Key(String id, GameRules.Category category) {
            this.id = id;
            this.category = category;
        }

        // getId()
        public String m_46328_() {
            return this.id;
        }

        // getDescriptionId()
        public String m_46331_() {
            return "gamerule." + this.id;
        }

        // getCategory()
        public GameRules.Category m_46332_() {
            return this.category;
        }

        @Override
        public String toString() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof GameRules.Key<?> key && this.id.equals(key.id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Holds only the rule factory and the visitor hook; Minecraft's type also carries the command
     * argument type and a change callback.
     */
    public static class Type<T extends GameRules.Value<T>> {
        private final Function<GameRules.Type<T>, T> constructor;
        private final GameRules.VisitorCaller<T> visitorCaller;

        Type(Function<GameRules.Type<T>, T> constructor, GameRules.VisitorCaller<T> visitorCaller) {
            this.constructor = constructor;
            this.visitorCaller = visitorCaller;
        }

        // createRule()
        public T m_46352_() {
            return this.constructor.apply(this);
        }

        void callVisitor(GameRules.GameRuleTypeVisitor visitor, GameRules.Key<T> key) {
            visitor.m_6889_(key, this);
            this.visitorCaller.call(visitor, key, this);
        }
    }

    public abstract static class Value<T extends GameRules.Value<T>> {
        protected final GameRules.Type<T> f_46360_;

        protected Value(GameRules.Type<T> type) {
            this.f_46360_ = type;
        }

        // serialize()
        public abstract String m_5831_();

        // onChanged(server)
        protected void m_46368_(@Nullable MinecraftServer server) {
        }

        @Override
        public String toString() {
            return this.m_5831_();
        }
    }

    public static class BooleanValue extends GameRules.Value<GameRules.BooleanValue> {
        private boolean value;

        public BooleanValue(GameRules.Type<GameRules.BooleanValue> type, boolean value) {
            super(type);
            this.value = value;
        }

        // create(defaultValue)
        static GameRules.Type<GameRules.BooleanValue> m_46250_(boolean defaultValue) {
            return new GameRules.Type<>(type -> new GameRules.BooleanValue(type, defaultValue), GameRules.GameRuleTypeVisitor::m_6891_);
        }

        // get()
        public boolean m_46223_() {
            return this.value;
        }

        // set(value, server)
        public void m_46246_(boolean value, @Nullable MinecraftServer server) {
            // onChanged has an empty body here, so setting a value runs no callback; in Minecraft
            // it runs the rule type's callback whenever a server is passed.
            this.value = value;
            this.m_46368_(server);
        }

        @Override
        public String m_5831_() {
            return Boolean.toString(this.value);
        }
    }

    public static class IntegerValue extends GameRules.Value<GameRules.IntegerValue> {
        private int value;

        public IntegerValue(GameRules.Type<GameRules.IntegerValue> type, int value) {
            super(type);
            this.value = value;
        }

        // create(defaultValue)
        static GameRules.Type<GameRules.IntegerValue> m_46312_(int defaultValue) {
            return new GameRules.Type<>(type -> new GameRules.IntegerValue(type, defaultValue), GameRules.GameRuleTypeVisitor::m_6894_);
        }

        // get()
        public int m_46288_() {
            return this.value;
        }

        // set(value, server)
        public void m_151489_(int value, @Nullable MinecraftServer server) {
            // As with the boolean setter, the value changes but no change callback runs.
            this.value = value;
            this.m_46368_(server);
        }

        @Override
        public String m_5831_() {
            return Integer.toString(this.value);
        }
    }
}
