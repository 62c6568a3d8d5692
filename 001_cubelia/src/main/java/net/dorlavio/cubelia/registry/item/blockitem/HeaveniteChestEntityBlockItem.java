/*
 * Block item for the heavenite chest. It holds a lazily built block entity and gives the client a
 * custom item renderer. Its tooltip lists up to five stored stacks, read from the stack's
 * BlockEntityTag.
 */
package net.dorlavio.cubelia.registry.item.blockitem;

import java.util.List;
import java.util.function.Consumer;

import net.dorlavio.cubelia.client.renderer.CubeliaRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.util.NonNullSupplier;

import org.jetbrains.annotations.Nullable;

public class HeaveniteChestEntityBlockItem extends BlockItem {
    private final LazyOptional<? extends BlockEntity> blockEntity;

    public <B extends Block> HeaveniteChestEntityBlockItem(B block, NonNullSupplier<? extends BlockEntity> blockEntity, Item.Properties properties) {
        super(block, properties);
        // LazyOptional.of keeps the supplier and builds the block entity only when first resolved.
        // getBlockEntity then hands out that same optional each time.
        this.blockEntity = LazyOptional.of(blockEntity);
    }


    public LazyOptional<? extends BlockEntity> getBlockEntity() {
        return this.blockEntity;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Supplies the shared render properties from CubeliaRenderers, so the client draws the
        // item with that renderer.
        consumer.accept(CubeliaRenderers.entityBlockItemRenderProperties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Returns null when the stack has no BlockEntityTag, such as a chest that has never been
        // filled; the null check then skips the listing.
        CompoundTag tag = stack.m_41737_("BlockEntityTag");
        if (tag != null && tag.m_128425_("Items", 9)) { // 9 = list, 10 = compound
            ListTag items = tag.m_128437_("Items", 10);
            int shown = 0;
            // Empty entries are skipped and not counted. For example, with 7 entries of which the
            // first two are empty, entries 3 to 7 are shown and the loop ends with shown at 5.
            for (int i = 0; i < items.size() && shown < 5; i++) {
                CompoundTag itemTag = items.m_128728_(i);
                ItemStack itemStack = ItemStack.m_41712_(itemTag);
                if (!itemStack.m_41619_()) {
                    // Each line reads "- <name> x<count>", e.g. "- Diamond x12".
                    tooltip.add(Component.m_237113_("- ")
                            .m_7220_(itemStack.m_41786_())
                            .m_130946_(" x" + itemStack.m_41613_()));
                    shown++;
                }
            }
            // Compares the raw entry count, not the shown count. So the 7-entry example above
            // still gets "..." even though every non-empty stack was listed.
            if (items.size() > 5) {
                tooltip.add(Component.m_237113_("..."));
            }
        }
    }

}
