// Stand-in for Minecraft's DoubleTag: an NBT double value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
    private final double data;

    DoubleTag(double data) {
        this.data = data;
    }

    // valueOf
    public static DoubleTag m_128500_(double data) {
        return new DoubleTag(data);
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeDouble(this.data);
    }

    @Override
    public byte m_7060_() {
        return TAG_DOUBLE;
    }

    @Override
    public DoubleTag m_6426_() {
        return this;
    }

    @Override
    public long m_7046_() {
        return (long) this.data;
    }

    @Override
    public int m_7047_() {
        return (int) Math.floor(this.data);
    }

    @Override
    public short m_7053_() {
        return (short) ((int) Math.floor(this.data) & 0xFFFF);
    }

    @Override
    public byte m_7063_() {
        return (byte) ((int) Math.floor(this.data) & 0xFF);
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
        return this.data + "d";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DoubleTag other && this.data == other.data;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.data);
    }
}
