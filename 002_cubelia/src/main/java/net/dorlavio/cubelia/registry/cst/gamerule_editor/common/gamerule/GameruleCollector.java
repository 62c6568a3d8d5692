/*
 * Turns the registered boolean and integer gamerules into GameruleEntry records that hold the
 * values currently set in a given GameRules instance. collect hands a visitor to
 * GameRules.m_46164_. Both of its callbacks route to collectEntry with the matching value type,
 * appending to a shared list, and the result is returned as a copy in visit order.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.GameRules;

public final class GameruleCollector {

    public List<GameruleEntry> collect(GameRules rules) {
        List<GameruleEntry> entries = new ArrayList<>();

        GameRules.m_46164_(new GameRules.GameRuleTypeVisitor() {

            @Override
            public void m_6891_(GameRules.Key<GameRules.BooleanValue> key, GameRules.Type<GameRules.BooleanValue> type) {
                collectEntry(rules, key, GameruleValueType.BOOLEAN, entries);
            }

            @Override
            public void m_6894_(GameRules.Key<GameRules.IntegerValue> key, GameRules.Type<GameRules.IntegerValue> type) {
                collectEntry(rules, key, GameruleValueType.INTEGER, entries);
            }
        });

        // List.copyOf returns an unmodifiable list, so callers cannot add to or remove from the
        // result.
        return List.copyOf(entries);
    }

    private static <T extends GameRules.Value<T>> void collectEntry(
            GameRules rules,
            GameRules.Key<T> key,
            GameruleValueType valueType,
            List<GameruleEntry> entries
    ) {
        T value = rules.m_46170_(key);
        // The description key is this key with ".description" appended, so "gamerule.foo" becomes
        // "gamerule.foo.description".
        String translationKey = key.m_46331_();

        // Every collected entry is marked OP whatever the rule is, and its owner is derived from
        // the id text alone.
        entries.add(
                new GameruleEntry(
                        key.m_46328_(),
                        translationKey,
                        translationKey + ".description",
                        key.m_46332_(),
                        ModOwnershipResolver.resolve(key.m_46328_()),
                        valueType,
                        value.m_5831_(),
                        GamerulePermission.OP
                )
        );
    }
}
