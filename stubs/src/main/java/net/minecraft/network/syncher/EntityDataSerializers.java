// Stand-in for Minecraft's EntityDataSerializers: the serializers for synced entity values.
package net.minecraft.network.syncher;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public final class EntityDataSerializers {
    private static final Map<Integer, Object> HANDLES = new ConcurrentHashMap<>();
    private static final Map<Object, Integer> HANDLE_IDS = new ConcurrentHashMap<>();
    public static final EntityDataSerializer<Byte> f_135027_ = simple((buf, v) -> buf.writeByte(v), FriendlyByteBuf::readByte); // BYTE
    public static final EntityDataSerializer<Integer> f_135028_ = simple((buf, v) -> buf.m_130130_(v), FriendlyByteBuf::m_130242_); // INT
    public static final EntityDataSerializer<Float> f_135029_ = simple((buf, v) -> buf.writeFloat(v), FriendlyByteBuf::readFloat); // FLOAT
    public static final EntityDataSerializer<String> f_135030_ = simple((buf, v) -> buf.m_130070_(v), FriendlyByteBuf::m_130277_); // STRING
    public static final EntityDataSerializer<Optional<Component>> f_135032_ = simple( // OPTIONAL_COMPONENT
            (buf, v) -> {
                buf.writeBoolean(v.isPresent());
                // Only the plain text goes out, and it reads back as a literal component, so style
                // and translation are lost; Minecraft writes the whole component.
                v.ifPresent(c -> buf.m_130070_(c.getString()));
            },
            buf -> buf.readBoolean() ? Optional.of(Component.m_237113_(buf.m_130277_())) : Optional.empty());
    public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() { // ITEM_STACK
        @Override
        public void m_6856_(FriendlyByteBuf buf, ItemStack value) {
            buf.m_130055_(value);
        }

        @Override
        public ItemStack m_6709_(FriendlyByteBuf buf) {
            return buf.m_130267_();
        }

        @Override
        public ItemStack m_7020_(ItemStack value) {
            return value.m_41777_();
        }
    };
    /**
     * Minecraft writes the state's id from the block state registry; here the number comes from a
     * per-process counter, so a state's number depends on when it was first written.
     */
    public static final EntityDataSerializer<Optional<BlockState>> f_135034_ = simple( // OPTIONAL_BLOCK_STATE
            (buf, v) -> buf.m_130130_(v.map(EntityDataSerializers::handle).orElse(0)),
            buf -> Optional.ofNullable((BlockState) HANDLES.get(buf.m_130242_())));
    public static final EntityDataSerializer<Boolean> f_135035_ = simple((buf, v) -> buf.writeBoolean(v), FriendlyByteBuf::readBoolean); // BOOLEAN

    private EntityDataSerializers() {
    }

    // Values without a wire form travel by a handle that is only valid in this process.
    private static int handle(Object value) {
        return HANDLE_IDS.computeIfAbsent(value, v -> {
            int id = HANDLES.size() + 1;
            HANDLES.put(id, v);
            return id;
        });
    }

    private static <T> EntityDataSerializer<T> simple(java.util.function.BiConsumer<FriendlyByteBuf, T> writer,
            java.util.function.Function<FriendlyByteBuf, T> reader) {
        return new EntityDataSerializer<>() {
            @Override
            public void m_6856_(FriendlyByteBuf buf, T value) {
                writer.accept(buf, value);
            }

            @Override
            public T m_6709_(FriendlyByteBuf buf) {
                return reader.apply(buf);
            }
        };
    }
}
