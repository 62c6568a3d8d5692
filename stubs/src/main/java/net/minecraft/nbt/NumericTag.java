// Stand-in for Minecraft's NumericTag and its byte, short, int, long, float and double tags: one NBT number with its type id.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

public final class NumericTag implements Tag {
    private final byte type;
    private final Number data;

    NumericTag(byte type, Number data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        switch (type) {
            case TAG_BYTE -> out.writeByte(data.byteValue());
            case TAG_SHORT -> out.writeShort(data.shortValue());
            case TAG_INT -> out.writeInt(data.intValue());
            case TAG_LONG -> out.writeLong(data.longValue());
            case TAG_FLOAT -> out.writeFloat(data.floatValue());
            default -> out.writeDouble(data.doubleValue());
        }
    }

    @Override
    public byte m_7060_() {
        return type;
    }

    @Override
    public NumericTag m_6426_() {
        return this;
    }

    // getAsLong
    public long m_7046_() {
        return data.longValue();
    }

    // getAsInt
    public int m_7047_() {
        return data.intValue();
    }

    // getAsShort
    public short m_7053_() {
        return data.shortValue();
    }

    // getAsByte
    public byte m_7063_() {
        return data.byteValue();
    }

    // getAsDouble
    public double m_7061_() {
        return data.doubleValue();
    }

    // getAsFloat
    public float m_7057_() {
        return data.floatValue();
    }

    // getAsNumber
    public Number m_8103_() {
        return data;
    }

    @Override
    public String m_7916_() {
        return data.toString();
    }

    @Override
    public String toString() {
        return m_7916_();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof NumericTag other && type == other.type && data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, data);
    }
}
