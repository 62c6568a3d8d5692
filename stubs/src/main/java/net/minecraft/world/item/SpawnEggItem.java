// Stand-in for Minecraft's SpawnEggItem: only the members the mod calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    // getColor(tintIndex)
    public int m_43211_(int tintIndex) {
        return tintIndex == 0 ? this.backgroundColor : this.highlightColor;
    }

    // getType(tag)
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
        // The tag is ignored here; Minecraft returns the entity type named in the tag's EntityTag
        // data when present.
        return this.defaultType;
    }
}
