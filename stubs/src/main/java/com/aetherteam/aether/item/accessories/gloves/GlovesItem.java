// Stand-in for the Aether's GlovesItem: a gloves accessory with a material and punch damage.
package com.aetherteam.aether.item.accessories.gloves;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class GlovesItem extends Item {
    protected final ArmorMaterial material;
    protected final double damage;
    protected final ResourceLocation glovesTexture;
    protected final Supplier<? extends SoundEvent> equipSound;

    public GlovesItem(ArmorMaterial material, double punchDamage, ResourceLocation glovesName,
                      Supplier<? extends SoundEvent> glovesSound, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.damage = punchDamage;
        this.glovesTexture = glovesName;
        this.equipSound = glovesSound;
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public double getDamage() {
        return damage;
    }
}
