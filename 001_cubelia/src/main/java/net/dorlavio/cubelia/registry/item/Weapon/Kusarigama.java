/*
 * A sword that, on use, launches the player along their look direction with a sound and particles,
 * starts a dash through KusarigamaDashUtil and puts itself on a 60-tick cooldown. In the main hand
 * it replaces the inherited modifiers with its own fixed set, which adds reach through Forge's
 * ENTITY_REACH attribute.
 */
package net.dorlavio.cubelia.registry.item.Weapon;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.dorlavio.cubelia.registry.item.Tools.CubeliaToolTiers;
import net.dorlavio.cubelia.registry.item.util.kusarigama.KusarigamaDashUtil;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class Kusarigama extends SwordItem {
    /**
     * Fixed UUIDs give the reach modifier the same identity every time the item is built.
     */
    private static final UUID REACH_UUID = UUID.fromString("f7a3db97-c4f3-4f90-b7e8-cf04dd7ab001");
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("f7a3db97-c4f3-4f90-b7e8-cf04dd7ab002");
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    private static final double DASH_DISTANCE = 2.0;

    private static final int COOLDOWN = 60;

    public Kusarigama(Item.Properties properties) {
        super(CubeliaToolTiers.KUSARIGAMA, 6, -2.0F, properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The main-hand set holds 9.0 on Attributes.f_22281_ and -3.0 on Attributes.f_22283_ under
        // the inherited UUIDs f_41374_ and f_41375_, plus 2.0 entity reach.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 9.0, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -3.0, AttributeModifier.Operation.ADDITION));
        builder.put((Attribute) ForgeMod.ENTITY_REACH.get(), new AttributeModifier(REACH_UUID, "Reach modifier", 2.0, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Everything in this branch runs only when f_46443_ is false, and the cast to ServerLevel
        // below relies on that.
        if (!level.f_46443_) {
            Vec3 look = player.m_20154_().m_82541_();
            // The look vector is normalised and then doubled, so a player facing straight along +x
            // gets (2, 0, 0) and one facing straight up gets (0, 2, 0).
            player.m_20334_(look.f_82479_ * 2.0, look.f_82480_ * 2.0, look.f_82481_ * 2.0);
            level.m_5594_(null, player.m_20183_(), CubeliaSounds.ITEM_WEAPON_KUSARIGAMA.get(), SoundSource.PLAYERS, 1.0F, 0.8F);
            ((ServerLevel)level).m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(), 15, 0.2, 0.05, 0.2, 0.05);
            KusarigamaDashUtil.startDash(player);
            player.f_19864_ = true;
            // The COOLDOWN of 60 ticks is set in the same branch as the dash, so it is never set
            // when f_46443_ is true.
            player.m_36335_().m_41524_(this, COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Only MAINHAND gets defaultModifiers; any other slot falls back to the SwordItem result.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }
}
