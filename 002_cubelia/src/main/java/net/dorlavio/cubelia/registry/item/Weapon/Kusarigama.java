/*
 * Sword with a dash. When f_46443_ is false, using it does several things: it passes the scaled
 * look vector to m_20334_, plays the kusarigama sound and emits 15 particles just above the feet.
 * It also sets "dash_cancel_fall" in the player's persistent data and starts a 60-tick cooldown.
 * The constructor builds one fixed modifier map for damage, speed and entity reach, and m_7167_
 * returns that map for the main hand only. This class writes the fall flag but never clears it.
 */
package net.dorlavio.cubelia.registry.item.Weapon;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.dorlavio.cubelia.registry.item.Tools.CubeliaToolTiers;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class Kusarigama extends SwordItem {
    /**
     * A fixed UUID gives the reach modifier the same identity every time it is built.
     */
    private static final UUID REACH_UUID = UUID.fromString("f7a3db97-c4f3-4f90-b7e8-cf04dd7ab001");
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("f7a3db97-c4f3-4f90-b7e8-cf04dd7ab002");
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    private static final double DASH_DISTANCE = 1.5;
    private static final int COOLDOWN = 60;


    public Kusarigama(Properties pProperties) {
        // The tier, 6 and -2 go to SwordItem. For the main hand, though, m_7167_ returns the map
        // built below instead of the superclass modifiers.
        super(CubeliaToolTiers.KUSARIGAMA, 6, -2f, pProperties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // f_41374_ and f_41375_ are inherited modifier UUIDs. The two entries add 9 to the first
        // attribute and -3 to the second.
        builder.put(Attributes.f_22281_,
                new AttributeModifier(f_41374_, "Weapon modifier", 9, AttributeModifier.Operation.ADDITION));

        builder.put(Attributes.f_22283_,
                new AttributeModifier(f_41375_, "Weapon modifier", -3, AttributeModifier.Operation.ADDITION));

        // Adds 2.0 to ForgeMod.ENTITY_REACH while the item is in the main hand.
        builder.put(ForgeMod.ENTITY_REACH.get(),
                new AttributeModifier(REACH_UUID, "Reach modifier", 2.0D, AttributeModifier.Operation.ADDITION));

        defaultModifiers = builder.build();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack stack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            // Each component of the vector from m_82541_ is multiplied by DASH_DISTANCE before
            // being passed on. For example, (0, 0, 1) becomes (0, 0, 1.5).
            Vec3 look = pPlayer.m_20154_().m_82541_();
            pPlayer.m_20334_(
                    look.f_82479_ * DASH_DISTANCE,
                    look.f_82480_ * DASH_DISTANCE,
                    look.f_82481_ * DASH_DISTANCE
            );

            pLevel.m_5594_(null, pPlayer.m_20183_(), CubeliaSounds.ITEM_WEAPON_KUSARIGAMA.get(), SoundSource.PLAYERS, 1.0F, 0.8F);

            ((ServerLevel) pLevel).m_8767_(
                    ParticleTypes.f_123796_,
                    pPlayer.m_20185_(),
                    pPlayer.m_20186_() + 0.1,
                    pPlayer.m_20189_(),
                    15,
                    0.2, 0.05, 0.2,
                    0.05
            );
            // The flag lives on the player's persistent data so that code outside this item can
            // see a dash happened.
            pPlayer.getPersistentData().m_128379_("dash_cancel_fall", true);
            // sync the new velocity to the client
            pPlayer.f_19864_ = true;
            // 60 ticks is three seconds. There is no cooldown check before the dash in this
            // method.
            pPlayer.m_36335_().m_41524_(this, COOLDOWN);
        }
        return InteractionResultHolder.m_19092_(stack, pLevel.m_5776_());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Any slot other than MAINHAND falls back to the SwordItem modifiers.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
