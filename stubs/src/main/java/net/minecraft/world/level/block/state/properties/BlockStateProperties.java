// Stand-in for Minecraft's BlockStateProperties: only the members the mod calls.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    // WATERLOGGED
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    // HORIZONTAL_FACING
    public static final DirectionProperty f_61374_ = DirectionProperty.horizontal("facing");
    // CHEST_TYPE
    public static final EnumProperty<ChestType> f_61392_ = EnumProperty.m_61587_("type", ChestType.class);
    // SNOWY
    public static final BooleanProperty f_61451_ = BooleanProperty.m_61465_("snowy");
    // HANGING
    public static final BooleanProperty f_61435_ = BooleanProperty.m_61465_("hanging");
}
