/*
 * Keeps a saved map from player UUID to nickname and converts it to and from NBT as a list of
 * compounds under "Nicknames". set and remove call m_77762_ after changing the map, while get has
 * no side effects. get returns null for a UUID with no nickname.
 */
package net.dorlavio.cubelia.entities.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class NicknameData extends SavedData {

    /**
     * Holds at most one nickname per UUID, so set replaces any earlier one.
     */
    private final Map<UUID, String> nicknames = new HashMap<>();

    /**
     * Loads from or creates the "nickname_data" file in the overworld's data storage, so all levels
     * share one map.
     */
    public static NicknameData get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_()
            .m_164861_(
                NicknameData::load,
                NicknameData::new,
                "nickname_data"
            );
    }

    public void set(UUID uuid, String name) {
        nicknames.put(uuid, name);
        m_77762_();
    }

    public void remove(UUID uuid) {
        // Removing a UUID with no entry leaves the map as it was, yet m_77762_ is still called.
        nicknames.remove(uuid);
        m_77762_();
    }

    public String get(UUID uuid) {
        return nicknames.get(uuid);
    }

    public static NicknameData load(CompoundTag tag) {
        NicknameData data = new NicknameData();
        // Type 10 is the NBT compound tag, so only compound elements are read and the cast below
        // holds for each.
        ListTag list = tag.m_128437_("Nicknames", 10);

        for (Tag t : list) {
            CompoundTag entry = (CompoundTag) t;
            UUID uuid = entry.m_128342_("UUID");
            String name = entry.m_128461_("Name");
            // If the list repeats a UUID, the last name read wins.
            data.nicknames.put(uuid, name);
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();

        // Follows HashMap order, so the list order in the written tag is not fixed.
        for (Map.Entry<UUID, String> entry : nicknames.entrySet()) {
            CompoundTag c = new CompoundTag();
            c.m_128362_("UUID", entry.getKey());
            c.m_128359_("Name", entry.getValue());
            list.add(c);
        }

        tag.m_128365_("Nicknames", list);
        return tag;
    }
}
