// Stand-in for Minecraft's IntTag: an NBT int value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private final int data;

    IntTag(int data) {
        this.data = data;
    }

    // valueOf
    public static IntTag m_128679_(int data) {
        return new IntTag(data);
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(this.data);
    }

    @Override
    public byte m_7060_() {
        return TAG_INT;
    }

    @Override
    public IntTag m_6426_() {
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
        return this.data + "";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof IntTag other && this.data == other.data;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.data);
    }
}
