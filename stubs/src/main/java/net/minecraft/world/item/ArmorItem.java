// Stand-in for Minecraft's ArmorItem: only the members the mod calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Unlike Minecraft's ArmorItem, this stub does not implement Equipable or override use, so
 * right-clicking does not equip it, and its constructor registers no dispenser behavior.
 */
public class ArmorItem extends Item {
    private static final Map<ArmorItem.Type, UUID> ARMOR_MODIFIER_UUID_PER_TYPE = new EnumMap<>(ArmorItem.Type.class);

    static {
        ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.BOOTS, UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"));
        ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.LEGGINGS, UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"));
        ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.CHESTPLATE, UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"));
        ARMOR_MODIFIER_UUID_PER_TYPE.put(ArmorItem.Type.HELMET, UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"));
    }

    protected final ArmorItem.Type type;
    protected final ArmorMaterial material;
    private Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    // getType()
    public ArmorItem.Type m_266204_() {
        return this.type;
    }

    // getMaterial()
    public ArmorMaterial m_40401_() {
        return this.material;
    }

    // getEquipmentSlot()
    public EquipmentSlot m_40402_() {
        return this.type.m_266308_();
    }

    // getDefense()
    public int m_40404_() {
        return this.material.m_7366_(this.type);
    }

    // getToughness()
    public float m_40405_() {
        return this.material.m_6651_();
    }

    public int m_6473_() {
        return this.material.m_6646_();
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return this.material.m_6230_().test(repair) || super.m_6832_(toRepair, repair);
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        if (slot != this.type.m_266308_()) {
            return super.m_7167_(slot);
        }
        if (this.defaultModifiers == null) {
            UUID uuid = ARMOR_MODIFIER_UUID_PER_TYPE.get(this.type);
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", this.m_40404_(), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", this.m_40405_(), AttributeModifier.Operation.ADDITION));
            if (this.material.m_6649_() > 0.0F) {
                builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", this.material.m_6649_(), AttributeModifier.Operation.ADDITION));
            }
            this.defaultModifiers = builder.build();
        }
        return this.defaultModifiers;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        // getSlot()
        public EquipmentSlot m_266308_() {
            return this.slot;
        }

        // getName()
        public String m_266355_() {
            return this.name;
        }
    }
}
