// Stand-in for Minecraft's ListTag: an NBT list whose elements all share one tag type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list;
    private byte type;

    public ListTag() {
        this(new ArrayList<>(), (byte) 0);
    }

    ListTag(List<Tag> list, byte type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        this.type = this.list.isEmpty() ? TAG_END : this.list.get(0).m_7060_();
        out.writeByte(this.type);
        out.writeInt(this.list.size());
        for (Tag tag : this.list) {
            tag.m_6434_(out);
        }
    }

    @Override
    public byte m_7060_() {
        return TAG_LIST;
    }

    // getElementType
    public int m_7264_() {
        return this.type;
    }

    @Override
    public ListTag m_6426_() {
        List<Tag> copy = new ArrayList<>();
        for (Tag tag : this.list) {
            copy.add(tag.m_6426_());
        }
        return new ListTag(copy, this.type);
    }

    private boolean accepts(Tag tag) {
        if (tag.m_7060_() == TAG_END) {
            return false;
        }
        if (this.type == TAG_END) {
            this.type = tag.m_7060_();
            return true;
        }
        return this.type == tag.m_7060_();
    }

    @Override
    public Tag get(int index) {
        return this.list.get(index);
    }

    @Override
    public Tag set(int index, Tag tag) {
        Tag old = this.get(index);
        if (!this.accepts(tag)) {
            throw new UnsupportedOperationException(String.format("Trying to add tag of type %d to list of %d", tag.m_7060_(), this.type));
        }
        this.list.set(index, tag);
        return old;
    }

    @Override
    public void add(int index, Tag tag) {
        if (!this.accepts(tag)) {
            throw new UnsupportedOperationException(String.format("Trying to add tag of type %d to list of %d", tag.m_7060_(), this.type));
        }
        this.list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        Tag old = this.list.remove(index);
        if (this.list.isEmpty()) {
            this.type = TAG_END;
        }
        return old;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void clear() {
        this.list.clear();
        this.type = TAG_END;
    }

    // getCompound
    public CompoundTag m_128728_(int index) {
        if (index >= 0 && index < this.list.size() && this.list.get(index) instanceof CompoundTag compound) {
            return compound;
        }
        return new CompoundTag();
    }

    // getList
    public ListTag m_128744_(int index) {
        if (index >= 0 && index < this.list.size() && this.list.get(index) instanceof ListTag inner) {
            return inner;
        }
        return new ListTag();
    }

    // getInt
    public int m_128763_(int index) {
        if (index >= 0 && index < this.list.size() && this.list.get(index) instanceof NumericTag tag && tag.m_7060_() == TAG_INT) {
            return tag.m_7047_();
        }
        return 0;
    }

    // getDouble
    public double m_128772_(int index) {
        if (index >= 0 && index < this.list.size() && this.list.get(index) instanceof NumericTag tag && tag.m_7060_() == TAG_DOUBLE) {
            return tag.m_7061_();
        }
        return 0.0D;
    }

    // getFloat
    public float m_128775_(int index) {
        if (index >= 0 && index < this.list.size() && this.list.get(index) instanceof NumericTag tag && tag.m_7060_() == TAG_FLOAT) {
            return tag.m_7057_();
        }
        return 0.0F;
    }

    // getString
    public String m_128778_(int index) {
        if (index >= 0 && index < this.list.size()) {
            Tag tag = this.list.get(index);
            return tag.m_7060_() == TAG_STRING ? tag.m_7916_() : tag.toString();
        }
        return "";
    }

    @Override
    public String m_7916_() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < this.list.size(); i++) {
            if (i != 0) {
                sb.append(',');
            }
            sb.append(this.list.get(i));
        }
        return sb.append(']').toString();
    }

    @Override
    public String toString() {
        return this.m_7916_();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ListTag other && this.list.equals(other.list);
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }
}
