/*
 * Keeps a persisted map from player UUID to nickname as world saved data, stored under the key
 * "nickname_data". set and remove change the map and then call m_77762_, while readers look up one
 * name, list the nicknamed players, or check case-insensitively whether a name is already taken.
 * load rebuilds the map from a "Nicknames" list of compound entries, and m_7176_ writes the same
 * shape back, so both must keep the "UUID" and "Name" keys in agreement.
 */
package net.dorlavio.cubelia.entities.player;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class NicknameData extends SavedData {
    private final Map<UUID, String> nicknames = new HashMap<>();

    public static NicknameData get(ServerLevel level) {
        // The lookup goes through the server, not the level passed in, so every dimension gets the
        // same instance; the two factories build it from saved NBT or start it empty.
        ServerLevel overworld = level.m_7654_().m_129783_();
        return overworld.m_8895_().m_164861_(
                NicknameData::load,
                NicknameData::new,
                "nickname_data"
        );
    }

    public void set(UUID uuid, String name) {
        // Replaces any earlier nickname for this UUID, so each player holds at most one.
        nicknames.put(uuid, name);
        m_77762_();
    }

    public void remove(UUID uuid) {
        nicknames.remove(uuid);
        m_77762_();
    }

    public String get(UUID uuid) {
        return nicknames.get(uuid);
    }

    public boolean nicknameExists(String nickname) {
        // Comparison ignores case, so "Steve" matches "steve"; the caller's own current nickname
        // counts too, which is why renames use the two-argument form.
        return nicknames.values().stream()
                .anyMatch(existing -> existing.equalsIgnoreCase(nickname));
    }

    /**
     * Lets a player re-save their own name, even with different case, without it being reported as
     * taken.
     */
    public boolean nicknameExists(String nickname, UUID ignoredUUID) {
        for (Map.Entry<UUID, String> entry : nicknames.entrySet()) {
            if (entry.getKey().equals(ignoredUUID)) {
                continue; // Skip the ignored UUID
            }
            String existing = entry.getValue();
            if (existing != null && existing.equalsIgnoreCase(nickname)) {
                return true;
            }
        }
        return false;
    }

    public static NicknameData load(CompoundTag tag) {
        NicknameData data = new NicknameData();
        // Only compound entries are read; if the key is missing the list is empty and the loaded
        // map stays empty.
        ListTag list = tag.m_128437_("Nicknames", 10); // 10 = CompoundTag type

        for (Tag t : list) {
            // The cast holds because the list was read with element type 10 only.
            CompoundTag entry = (CompoundTag) t;
            UUID uuid = entry.m_128342_("UUID");
            String name = entry.m_128461_("Name");
            data.nicknames.put(uuid, name);
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();

        for (Map.Entry<UUID, String> entry : this.nicknames.entrySet()) {
            CompoundTag c = new CompoundTag();
            c.m_128362_("UUID", entry.getKey());
            c.m_128359_("Name", entry.getValue());
            list.add(c);
        }

        tag.m_128365_("Nicknames", list);
        return tag;
    }

    public Set<UUID> getAllNicknamedPlayers() {
        // A read-only view backed by the live map, so later set and remove calls show through it.
        return Collections.unmodifiableSet(nicknames.keySet());
    }

}
