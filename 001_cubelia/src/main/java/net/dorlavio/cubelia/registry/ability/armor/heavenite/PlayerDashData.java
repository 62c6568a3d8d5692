/*
 * Holds one air-dash flag per instance, starting as available; consumeAirDash clears it and
 * resetAirDash sets it again.
 */
package net.dorlavio.cubelia.registry.ability.armor.heavenite;

public class PlayerDashData {
    private boolean airDashAvailable = true;

    public boolean hasAirDash() {
        return airDashAvailable;
    }

    public void consumeAirDash() {
        airDashAvailable = false;
    }

    public void resetAirDash() {
        airDashAvailable = true;
    }
}
