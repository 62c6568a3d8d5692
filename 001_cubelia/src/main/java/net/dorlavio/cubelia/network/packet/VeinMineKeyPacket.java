/*
 * Carries one boolean telling whether the vein-mine key is pressed; the buffer constructor reads
 * back exactly the single boolean that encode writes.
 */
package net.dorlavio.cubelia.network.packet;

import net.minecraft.network.FriendlyByteBuf;

public class VeinMineKeyPacket {
    private final boolean pressed;

    public VeinMineKeyPacket(boolean pressed) {
        this.pressed = pressed;
    }

    public VeinMineKeyPacket(FriendlyByteBuf buf) {
        this.pressed = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(pressed);
    }

    // getters
    public boolean isPressed() {
        return pressed;
    }
}
