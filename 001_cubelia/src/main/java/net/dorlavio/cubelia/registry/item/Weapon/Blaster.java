/*
 * Fires a BlasterBoltEntity on use, with damage taken from the stack's Enchantments.f_44988_
 * level, then puts the item on a 40-tick cooldown. The enchantment hooks at the end let that
 * enchantment be applied at a table and from books.
 */
package net.dorlavio.cubelia.registry.item.Weapon;

import net.dorlavio.cubelia.entities.projectiles.BlasterBoltEntity;
import net.dorlavio.cubelia.sound.CubeliaSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class Blaster extends Item {
    private static final int COOLDOWN_TICKS = 40;

    public Blaster(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // While the item is on the player's cooldown, the hand stack is returned through m_19100_
        // without firing or playing a sound.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(player.m_21120_(hand));
        } else {
            ItemStack stack = player.m_21120_(hand);
            int powerLevel = EnchantmentHelper.m_44843_(Enchantments.f_44988_, stack);
            if (!level.m_5776_()) {
                BlasterBoltEntity bolt = new BlasterBoltEntity(level, player);
                // Damage is 6 per level, so level 2 gives 12.0 and an unenchanted stack, at level
                // 0, gives 0.0.
                float damage = 6.0F * (float)powerLevel;
                bolt.setDamage(damage);
                bolt.m_5602_(player);
                // Passes the player's two rotation values with 0.0, 4.0 and 0.0;
                // updateRotationFromVelocity runs after this call so the bolt's rotation follows
                // what it set.
                bolt.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 4.0F, 0.0F);
                bolt.updateRotationFromVelocity();
                level.m_7967_(bolt);
            }

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), CubeliaSounds.ITEM_WEAPON_BLASTER_SHOOT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            // The COOLDOWN_TICKS cooldown is set only when f_46443_ is false.
            if (!level.f_46443_) {
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
            }

            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment == Enchantments.f_44988_ || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public int m_6473_() {
        return 15;
    }
}
