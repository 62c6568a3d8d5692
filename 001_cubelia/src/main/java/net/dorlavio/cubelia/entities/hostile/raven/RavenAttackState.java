/*
 * Phases of RavenAttackGoal's cycle, stored on each AwdinRaven.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

public enum RavenAttackState {
    CIRCLE,
    SWOOP,
    RECOVER
}
