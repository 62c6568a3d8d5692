// Stand-in for Minecraft's EntityDataSerializer: how one kind of synced entity value is written and copied.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    // write
    void m_6856_(FriendlyByteBuf buf, T value);

    // read
    T m_6709_(FriendlyByteBuf buf);

    // createAccessor
    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    // copy
    default T m_7020_(T value) {
        return value;
    }
}
