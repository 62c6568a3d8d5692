// Stand-in for authlib's GameProfile: a player's account id and name.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

/**
 * Holds only id and name, with no getProperties map, which authlib's GameProfile also carries.
 */
public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        if (id == null && (name == null || name.isBlank())) {
            throw new IllegalArgumentException("Name and ID cannot both be blank");
        }
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public boolean isComplete() {
        return this.id != null && this.name != null && !this.name.isBlank();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof GameProfile that && Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "GameProfile{id=" + this.id + ", name=" + this.name + "}";
    }
}
