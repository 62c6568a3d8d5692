/*
 * Declares the RavenRenderer class, which has no members at all.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

public class RavenRenderer {

}
