// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer with real reads and writes.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Keeps its bytes in a plain array that doubles in size when full, where the real class wraps a
 * Netty ByteBuf.
 */
public class FriendlyByteBuf {
    public static final int MAX_STRING_LENGTH = 32767;
    // Items missing from the item registry travel by a handle that is only valid in this process.
    private static final Map<Integer, Item> UNREGISTERED_ITEMS = new ConcurrentHashMap<>();
    private static final Map<Item, Integer> UNREGISTERED_HANDLES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_HANDLE = new AtomicInteger();

    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public FriendlyByteBuf() {
        this.data = new byte[64];
    }

    // A buffer to read the given bytes from.
    public FriendlyByteBuf(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    public int readableBytes() {
        return this.writerIndex - this.readerIndex;
    }

    public boolean isReadable() {
        return this.readableBytes() > 0;
    }

    public int readerIndex() {
        return this.readerIndex;
    }

    public int writerIndex() {
        return this.writerIndex;
    }

    public FriendlyByteBuf clear() {
        this.readerIndex = 0;
        this.writerIndex = 0;
        return this;
    }

    // Every byte written so far.
    public byte[] toByteArray() {
        return Arrays.copyOf(this.data, this.writerIndex);
    }

    private void ensureWritable(int n) {
        if (this.writerIndex + n > this.data.length) {
            this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.writerIndex + n));
        }
    }

    private void ensureReadable(int n) {
        if (this.readerIndex + n > this.writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + this.readerIndex + ") + length(" + n
                    + ") exceeds writerIndex(" + this.writerIndex + ")");
        }
    }

    public FriendlyByteBuf writeByte(int value) {
        this.ensureWritable(1);
        this.data[this.writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        this.ensureReadable(1);
        return this.data[this.readerIndex++];
    }

    public short readUnsignedByte() {
        return (short) (this.readByte() & 0xFF);
    }

    public FriendlyByteBuf writeBytes(byte[] bytes) {
        this.ensureWritable(bytes.length);
        System.arraycopy(bytes, 0, this.data, this.writerIndex, bytes.length);
        this.writerIndex += bytes.length;
        return this;
    }

    public FriendlyByteBuf readBytes(byte[] dst) {
        this.ensureReadable(dst.length);
        System.arraycopy(this.data, this.readerIndex, dst, 0, dst.length);
        this.readerIndex += dst.length;
        return this;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return this.writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return this.readByte() != 0;
    }

    public FriendlyByteBuf writeShort(int value) {
        this.writeByte(value >>> 8);
        return this.writeByte(value);
    }

    public short readShort() {
        return (short) ((this.readByte() & 0xFF) << 8 | this.readByte() & 0xFF);
    }

    public FriendlyByteBuf writeInt(int value) {
        this.writeShort(value >>> 16);
        return this.writeShort(value);
    }

    public int readInt() {
        return (this.readShort() & 0xFFFF) << 16 | this.readShort() & 0xFFFF;
    }

    public FriendlyByteBuf writeLong(long value) {
        this.writeInt((int) (value >>> 32));
        return this.writeInt((int) value);
    }

    public long readLong() {
        return ((long) this.readInt() & 0xFFFFFFFFL) << 32 | (long) this.readInt() & 0xFFFFFFFFL;
    }

    public FriendlyByteBuf writeFloat(float value) {
        return this.writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(this.readInt());
    }

    public FriendlyByteBuf writeDouble(double value) {
        return this.writeLong(Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(this.readLong());
    }

    // writeVarInt
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            this.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        return this.writeByte(value);
    }

    // readVarInt
    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (b & 127) << shift++ * 7;
            if (shift > 5) {
                throw new IllegalStateException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    // writeVarLong
    public FriendlyByteBuf m_130103_(long value) {
        while ((value & -128L) != 0L) {
            this.writeByte((int) (value & 127L) | 128);
            value >>>= 7;
        }
        return this.writeByte((int) value);
    }

    // readVarLong
    public long m_130258_() {
        long value = 0L;
        int shift = 0;
        byte b;
        do {
            b = this.readByte();
            value |= (long) (b & 127) << shift++ * 7;
            if (shift > 10) {
                throw new IllegalStateException("VarLong too big");
            }
        } while ((b & 128) == 128);
        return value;
    }

    // writeUtf
    public FriendlyByteBuf m_130070_(String text) {
        return this.m_130072_(text, MAX_STRING_LENGTH);
    }

    // writeUtf(text, maxLength)
    public FriendlyByteBuf m_130072_(String text, int maxLength) {
        // A string that is too long throws IllegalArgumentException here, where the real class
        // throws Netty's EncoderException.
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int maxBytes = maxLength * 3;
        if (bytes.length > maxBytes) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + maxBytes + ")");
        }
        this.m_130130_(bytes.length);
        return this.writeBytes(bytes);
    }

    // readUtf
    public String m_130277_() {
        return this.m_130136_(MAX_STRING_LENGTH);
    }

    // readUtf(maxLength)
    public String m_130136_(int maxLength) {
        int maxBytes = maxLength * 3;
        int length = this.m_130242_();
        // A bad length throws IllegalStateException here, where the real class throws Netty's
        // DecoderException; both are RuntimeExceptions.
        if (length > maxBytes) {
            throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxBytes + ")");
        }
        if (length < 0) {
            throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
        }
        byte[] bytes = new byte[length];
        this.readBytes(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
        }
        return text;
    }

    // writeUUID
    public FriendlyByteBuf m_130077_(UUID uuid) {
        this.writeLong(uuid.getMostSignificantBits());
        return this.writeLong(uuid.getLeastSignificantBits());
    }

    // readUUID
    public UUID m_130259_() {
        return new UUID(this.readLong(), this.readLong());
    }

    // writeEnum
    public FriendlyByteBuf m_130068_(Enum<?> value) {
        return this.m_130130_(value.ordinal());
    }

    // readEnum
    public <T extends Enum<T>> T m_130066_(Class<T> enumClass) {
        return enumClass.getEnumConstants()[this.m_130242_()];
    }

    // writeResourceLocation
    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        return this.m_130070_(id.toString());
    }

    // readResourceLocation
    public ResourceLocation m_130281_() {
        return new ResourceLocation(this.m_130136_(MAX_STRING_LENGTH));
    }

    // writeBlockPos
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return this.writeLong(pos.m_121878_());
    }

    // readBlockPos
    public BlockPos m_130135_() {
        return BlockPos.m_122022_(this.readLong());
    }

    // writeNbt
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        if (tag == null) {
            return this.writeByte(0);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            NbtIo.write(tag, new DataOutputStream(bytes));
            return this.writeBytes(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Failed to write NBT", e);
        }
    }

    // readNbt
    @Nullable
    public CompoundTag m_130260_() {
        // Reads the tag with no size limit, unlike the real readNbt, which caps it through an
        // NbtAccounter; an IO failure throws IllegalStateException rather than a Netty codec
        // exception.
        this.ensureReadable(1);
        if (this.data[this.readerIndex] == 0) {
            this.readByte();
            return null;
        }
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(this.data, this.readerIndex, this.readableBytes());
            int before = in.available();
            CompoundTag tag = NbtIo.read(new DataInputStream(in));
            this.readerIndex += before - in.available();
            return tag;
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read NBT", e);
        }
    }

    // writeItem
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        if (stack.m_41619_()) {
            return this.writeBoolean(false);
        }
        this.writeBoolean(true);
        Item item = stack.m_41720_();
        // The real class writes the item's numeric registry id as a VarInt; this stub writes the
        // id string, or, for an item missing from the registry, an empty string plus a handle that
        // only this process's UNREGISTERED_ITEMS can resolve, so its bytes do not match the real
        // format.
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        if (id != null) {
            this.m_130070_(id.toString());
        } else {
            int handle = UNREGISTERED_HANDLES.computeIfAbsent(item, i -> {
                int h = NEXT_HANDLE.incrementAndGet();
                UNREGISTERED_ITEMS.put(h, i);
                return h;
            });
            this.m_130070_("");
            this.m_130130_(handle);
        }
        this.writeByte(stack.m_41613_());
        return this.m_130079_(stack.m_41783_());
    }

    // readItem
    public ItemStack m_130267_() {
        if (!this.readBoolean()) {
            return ItemStack.f_41583_;
        }
        String id = this.m_130277_();
        // An empty id means a handle follows; a handle this process never issued gives a null
        // item, and so the empty stack once the count and tag are consumed.
        Item item = id.isEmpty() ? UNREGISTERED_ITEMS.get(this.m_130242_()) : BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        int count = this.readByte();
        CompoundTag tag = this.m_130260_();
        if (item == null) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = new ItemStack(item, count);
        stack.m_41751_(tag);
        return stack;
    }
}
