/*
 * Contract for reading and writing a ghost flag and a remaining-tick count.
 */
package net.dorlavio.cubelia.registry.item.util.interfaces;

public interface IGhostData {
    boolean isGhost();

    void setGhost(boolean value);

    int getRemainingTicks();

    void setRemainingTicks(int remainingTicks);
}
