// Stand-in for Minecraft's ByteTag: an NBT byte value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private final byte data;

    ByteTag(byte data) {
        this.data = data;
    }

    // valueOf
    public static ByteTag m_128266_(byte data) {
        return new ByteTag(data);
    }

    // valueOf(boolean)
    public static ByteTag m_128273_(boolean value) {
        return new ByteTag(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeByte(this.data);
    }

    @Override
    public byte m_7060_() {
        return TAG_BYTE;
    }

    @Override
    public ByteTag m_6426_() {
        return this;
    }

    @Override
    public long m_7046_() {
        return (long) this.data;
    }

    @Override
    public int m_7047_() {
        return (int) this.data;
    }

    @Override
    public short m_7053_() {
        return (short) ((int) this.data & 0xFFFF);
    }

    @Override
    public byte m_7063_() {
        return (byte) ((int) this.data & 0xFF);
    }

    @Override
    public double m_7061_() {
        return this.data;
    }

    @Override
    public float m_7057_() {
        return (float) this.data;
    }

    @Override
    public Number m_8103_() {
        return this.data;
    }

    @Override
    public String m_7916_() {
        return this.data + "b";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ByteTag other && this.data == other.data;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.data);
    }
}
