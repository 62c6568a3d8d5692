/*
 * The two value kinds GameruleCollector records, which isBoolean and isInteger on an entry test.
 */
package net.dorlavio.cubelia.registry.cst.gamerule_editor.common.gamerule;

public enum GameruleValueType {
    BOOLEAN,
    INTEGER
}
