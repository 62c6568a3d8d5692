/*
 * Declares an empty class with no fields, methods or config entries.
 */
package net.dorlavio.cubelia.config.server;

public class AmbiantConfig {
}
