/*
 * Client request, handled on the server, that builds a syringe stack for a named effect id aimed
 * at another player. encode and decode carry the target UUID and the effect id string, in that
 * order. On the main thread the handler requires that the sender's f_36096_ is a CheckListMenu,
 * the target resolves, m_20270_ toward it is at most 10.0, the id resolves and the checklist gate
 * is clear. It then writes target, doctor and effect into the stack's tag, passes the stack to
 * m_36356_ and sets the gate.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.UUID;
import java.util.function.Supplier;

import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.enums.SyringeEffect;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class CreateSyringePacket {
    private final UUID target;
    private final String effectId;

    public CreateSyringePacket(UUID target, String effectId) {
        this.target = target;
        this.effectId = effectId;
    }

    public static void encode(CreateSyringePacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.target);
        buf.m_130070_(msg.effectId);
    }

    public static CreateSyringePacket decode(FriendlyByteBuf buf) {
        return new CreateSyringePacket(buf.m_130259_(), buf.m_130277_());
    }

    public UUID getTarget() { return target; }
    public String getEffectId() { return effectId; }

    public static void handle(CreateSyringePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            AbstractContainerMenu openMenu = player.f_36096_;
            if (openMenu instanceof CheckListMenu menu) {
                ServerPlayer target = player.f_8924_.m_6846_().m_11259_(msg.target);
                if (target == null) return;
                if (player.m_20270_(target) > 10.0F) return;

                // Only ids for which byId returns non-null reach the Effect tag; any other id ends
                // the request before the gate is checked.
                SyringeEffect effect = SyringeEffect.byId(msg.effectId);
                if (effect == null) return;

                if (player.m_36335_().m_41519_(CubeliaItems.CHECKLIST.get())) return;

                // The tag keys Target, TargetName, Doctor, DoctorName and Effect match those
                // written by CreateRandomSyringePacket; here the client's id string is stored as
                // Effect.
                ItemStack syringe = new ItemStack(CubeliaItems.SYRINGE.get());
                CompoundTag t = syringe.m_41784_();
                t.m_128362_("Target", msg.target);
                t.m_128359_("TargetName", target.m_7755_().getString());
                t.m_128362_("Doctor", player.m_20148_());
                t.m_128359_("DoctorName", player.m_7755_().getString());
                t.m_128359_("Effect", msg.effectId);

                player.m_36356_(syringe);
                player.m_36335_().m_41524_(CubeliaItems.CHECKLIST.get(), 200);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
