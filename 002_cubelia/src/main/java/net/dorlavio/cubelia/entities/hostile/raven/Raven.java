/*
 * Declares the Raven class, which has no fields or methods.
 */
package net.dorlavio.cubelia.entities.hostile.raven;

public class Raven {

}
