/*
 * Declares an empty class in the ability utils package that has no fields or methods.
 */
package net.dorlavio.cubelia.registry.ability.utils;

public class ItemAbilityUtils {
}
