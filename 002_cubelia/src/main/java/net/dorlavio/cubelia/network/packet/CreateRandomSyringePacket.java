/*
 * Client request, handled on the server, that builds a syringe stack whose effect is picked at
 * random from the good or the other category of SyringeEffect. It targets another player. The
 * client sends the target's UUID and a category flag. The handler passes the same gates as
 * CreateSyringePacket and writes the same tag keys, but it picks the effect itself instead of
 * taking an id.
 */
package net.dorlavio.cubelia.network.packet;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.dorlavio.cubelia.gui.menu.CheckListMenu;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.dorlavio.cubelia.registry.item.util.enums.SyringeEffect;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class CreateRandomSyringePacket {
    private final UUID target;
    private final boolean goodCategory;

    public CreateRandomSyringePacket(UUID target, boolean goodCategory) {
        this.target = target;
        this.goodCategory = goodCategory;
    }

    /**
     * Writes the target first and the flag second; decode reads them back in that order.
     */
    public static void encode(CreateRandomSyringePacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.target);
        buf.writeBoolean(msg.goodCategory);
    }

    public static CreateRandomSyringePacket decode(FriendlyByteBuf buf) {
        return new CreateRandomSyringePacket(buf.m_130259_(), buf.readBoolean());
    }

    public static void handle(CreateRandomSyringePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            // Requests arriving while the sender's f_36096_ is not a CheckListMenu are dropped
            // silently.
            if (!(player.f_36096_ instanceof CheckListMenu)) return;

            // A UUID that m_11259_ cannot resolve yields null and ends the request.
            ServerPlayer target = player.f_8924_.m_6846_().m_11259_(msg.target);
            if (target == null) return;

            if (player.m_20270_(target) > 10.0F) return;

            // When this checklist gate reports true, nothing is built; after a success the gate is
            // given the checklist item and 200.
            if (player.m_36335_().m_41519_(CubeliaItems.CHECKLIST.get())) return;

            // Keeps every SyringeEffect whose isGood() equals the flag; for example,
            // goodCategory=false keeps only effects whose isGood() is false. If none match, no
            // stack is built and the gate is left untouched.
            List<SyringeEffect> possible = Arrays.stream(SyringeEffect.values())
                    .filter(e -> e.isGood() == msg.goodCategory)
                    .toList();
            if (possible.isEmpty()) return;

            SyringeEffect chosen = possible.get(player.m_217043_().m_188503_(possible.size()));

            ItemStack syringe = new ItemStack(CubeliaItems.SYRINGE.get());
            CompoundTag t = syringe.m_41784_();
            t.m_128362_("Target", msg.target);
            t.m_128359_("TargetName", target.m_7755_().getString());
            t.m_128362_("Doctor", player.m_20148_());
            t.m_128359_("DoctorName", player.m_7755_().getString());
            t.m_128359_("Effect", chosen.getId());

            player.m_36356_(syringe);
            player.m_36335_().m_41524_(CubeliaItems.CHECKLIST.get(), 200);
        });
        ctx.get().setPacketHandled(true);
    }
}
