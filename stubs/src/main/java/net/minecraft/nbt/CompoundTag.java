// Stand-in for Minecraft's CompoundTag: an NBT map of named tags with typed getters and setters.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private static final Pattern SIMPLE_VALUE = Pattern.compile("[A-Za-z0-9._+-]+");

    private final Map<String, Tag> tags;

    public CompoundTag() {
        this(new LinkedHashMap<>());
    }

    protected CompoundTag(Map<String, Tag> tags) {
        this.tags = tags;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> entry : this.tags.entrySet()) {
            Tag tag = entry.getValue();
            out.writeByte(tag.m_7060_());
            if (tag.m_7060_() != TAG_END) {
                out.writeUTF(entry.getKey());
                tag.m_6434_(out);
            }
        }
        out.writeByte(TAG_END);
    }

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    // getAllKeys
    public Set<String> m_128431_() {
        return this.tags.keySet();
    }

    // size
    public int m_128440_() {
        return this.tags.size();
    }

    // isEmpty
    public boolean m_128456_() {
        return this.tags.isEmpty();
    }

    // put
    @Nullable
    public Tag m_128365_(String key, Tag value) {
        return this.tags.put(key, value);
    }

    // putByte
    public void m_128344_(String key, byte value) {
        this.tags.put(key, new NumericTag(Tag.TAG_BYTE, value));
    }

    // putShort
    public void m_128376_(String key, short value) {
        this.tags.put(key, new NumericTag(Tag.TAG_SHORT, value));
    }

    // putInt
    public void m_128405_(String key, int value) {
        this.tags.put(key, new NumericTag(Tag.TAG_INT, value));
    }

    // putLong
    public void m_128356_(String key, long value) {
        this.tags.put(key, new NumericTag(Tag.TAG_LONG, value));
    }

    // putUUID
    public void m_128362_(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        this.tags.put(key, new IntArrayTag(new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    // getUUID
    public UUID m_128342_(String key) {
        Tag tag = this.tags.get(key);
        if (tag instanceof IntArrayTag array && array.m_128648_().length == 4) {
            int[] a = array.m_128648_();
            return new UUID((long) a[0] << 32 | (long) a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | (long) a[3] & 0xFFFFFFFFL);
        }
        throw new IllegalArgumentException("Expected UUID-Tag to be of type IntArrayTag with length 4, but found " + tag + ".");
    }

    // hasUUID
    public boolean m_128403_(String key) {
        Tag tag = this.tags.get(key);
        return tag instanceof IntArrayTag array && array.m_128648_().length == 4;
    }

    // putFloat
    public void m_128350_(String key, float value) {
        this.tags.put(key, new NumericTag(Tag.TAG_FLOAT, value));
    }

    // putDouble
    public void m_128347_(String key, double value) {
        this.tags.put(key, new NumericTag(Tag.TAG_DOUBLE, value));
    }

    // putString
    public void m_128359_(String key, String value) {
        this.tags.put(key, StringTag.m_129297_(value));
    }

    // putIntArray
    public void m_128385_(String key, int[] value) {
        this.tags.put(key, new IntArrayTag(value));
    }

    // putBoolean
    public void m_128379_(String key, boolean value) {
        this.tags.put(key, new NumericTag(Tag.TAG_BYTE, (byte) (value ? 1 : 0)));
    }

    // get
    @Nullable
    public Tag m_128423_(String key) {
        return this.tags.get(key);
    }

    // getTagType
    public byte m_128435_(String key) {
        Tag tag = this.tags.get(key);
        return tag == null ? TAG_END : tag.m_7060_();
    }

    // contains
    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    // contains(key, type)
    public boolean m_128425_(String key, int type) {
        int actual = this.m_128435_(key);
        if (actual == type) {
            return true;
        }
        if (type != TAG_ANY_NUMERIC) {
            return false;
        }
        return actual >= TAG_BYTE && actual <= TAG_DOUBLE;
    }

    private NumericTag numeric(String key) {
        return this.m_128425_(key, TAG_ANY_NUMERIC) ? (NumericTag) this.tags.get(key) : null;
    }

    // getByte
    public byte m_128445_(String key) {
        NumericTag tag = this.numeric(key);
        return tag == null ? 0 : tag.m_7063_();
    }

    // getShort
    public short m_128448_(String key) {
        NumericTag tag = this.numeric(key);
        return tag == null ? 0 : tag.m_7053_();
    }

    // getInt
    public int m_128451_(String key) {
        NumericTag tag = this.numeric(key);
        return tag == null ? 0 : tag.m_7047_();
    }

    // getLong
    public long m_128454_(String key) {
        NumericTag tag = this.numeric(key);
        return tag == null ? 0L : tag.m_7046_();
    }

    // getFloat
    public float m_128457_(String key) {
        NumericTag tag = this.numeric(key);
        return tag == null ? 0.0F : tag.m_7057_();
    }

    // getDouble
    public double m_128459_(String key) {
        NumericTag tag = this.numeric(key);
        return tag == null ? 0.0D : tag.m_7061_();
    }

    // getString
    public String m_128461_(String key) {
        return this.m_128425_(key, TAG_STRING) ? this.tags.get(key).m_7916_() : "";
    }

    // getIntArray
    public int[] m_128465_(String key) {
        return this.m_128425_(key, TAG_INT_ARRAY) ? ((IntArrayTag) this.tags.get(key)).m_128648_() : new int[0];
    }

    // getCompound
    public CompoundTag m_128469_(String key) {
        return this.m_128425_(key, TAG_COMPOUND) ? (CompoundTag) this.tags.get(key) : new CompoundTag();
    }

    // getList
    public ListTag m_128437_(String key, int type) {
        if (this.m_128435_(key) == TAG_LIST) {
            ListTag list = (ListTag) this.tags.get(key);
            if (!list.isEmpty() && list.m_7264_() != type) {
                return new ListTag();
            }
            return list;
        }
        return new ListTag();
    }

    // getBoolean
    public boolean m_128471_(String key) {
        return this.m_128445_(key) != 0;
    }

    // remove
    public void m_128473_(String key) {
        this.tags.remove(key);
    }

    // copy
    @Override
    public CompoundTag m_6426_() {
        Map<String, Tag> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Tag> entry : this.tags.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().m_6426_());
        }
        return new CompoundTag(copy);
    }

    // merge
    public CompoundTag m_128391_(CompoundTag other) {
        for (String key : other.tags.keySet()) {
            Tag tag = other.tags.get(key);
            if (tag.m_7060_() == TAG_COMPOUND && this.m_128425_(key, TAG_COMPOUND)) {
                this.m_128469_(key).m_128391_((CompoundTag) tag);
            } else {
                this.m_128365_(key, tag.m_6426_());
            }
        }
        return this;
    }

    @Override
    public String m_7916_() {
        List<String> keys = new ArrayList<>(this.tags.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder("{");
        for (String key : keys) {
            if (sb.length() != 1) {
                sb.append(',');
            }
            sb.append(SIMPLE_VALUE.matcher(key).matches() ? key : StringTag.m_129303_(key)).append(':').append(this.tags.get(key));
        }
        return sb.append('}').toString();
    }

    @Override
    public String toString() {
        return this.m_7916_();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CompoundTag other && this.tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }
}
