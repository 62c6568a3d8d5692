/*
 * A spawn-egg item that, when used on a block in a server level, spawns its entity type at a
 * position taken from the clicked block and face. It uses up one egg unless the player's f_35937_
 * ability flag is set. It also adds the entity type's m_20675_ string as a gray tooltip line. The
 * entity type comes from a Supplier that is read each time it is needed, not at construction, so
 * the type only has to exist by the time the item is used or shown.
 */
package net.dorlavio.cubelia.registry.item.util;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ModSpawnEggItem<T extends Mob> extends Item {

    private final Supplier<EntityType<T>> entityType;

    public ModSpawnEggItem(Supplier<EntityType<T>> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {

        Level level = context.m_43725_();

        if (level instanceof ServerLevel serverLevel) {

            // The spawn position comes from the clicked position and the clicked face, not the
            // clicked block itself.
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());

            // Only used to check that the entity type can be created
            T mob = entityType.get().m_20615_(serverLevel);

            // If the type cannot create an entity here, the use fails and no egg is consumed.
            if (mob == null) {
                return InteractionResult.FAIL;
            }

            EntityType<T> type = entityType.get();
            // The used stack and the player, which may be null, go with the spawn. The last
            // argument is true only when the clicked face is Direction.UP.
            type.m_20592_(serverLevel, context.m_43722_(), context.m_43723_(), pos, MobSpawnType.SPAWN_EGG, true,
                    context.m_43719_() == Direction.UP);

            // With no player in the context, the stack is never shrunk. With a player, shrinking
            // by one is skipped when the f_35937_ ability flag is set.
            if (context.m_43723_() != null && !context.m_43723_().m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }

            return InteractionResult.m_19078_(level.m_5776_());
        }

        // On a non-server level nothing spawns and the result is plain SUCCESS.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                                List<Component> tooltip, TooltipFlag flag) {

        // The entity line is added before the superclass appends its own lines, so it comes first
        // in the tooltip.
        tooltip.add(
                Component.m_237115_(entityType.get().m_20675_())
                        .m_130940_(ChatFormatting.GRAY)
        );

        super.m_7373_(stack, level, tooltip, flag);
    }
}
