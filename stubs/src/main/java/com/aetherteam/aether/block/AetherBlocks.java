// Stand-in for the Aether's AetherBlocks: the Aether blocks the mod uses, filled by the block registry event.
package com.aetherteam.aether.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AetherBlocks {
    // The host attaches this to a mod bus when it counts the Aether as loaded.
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "aether");
    // The Aether's own double-drops flag, which the mod sets under its own property of that name.
    private static final BooleanProperty DOUBLE_DROPS = BooleanProperty.m_61465_("double_drops");

    public static final RegistryObject<Block> AETHER_DIRT = BLOCKS.register("aether_dirt",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)) {
                @Override
                protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                    builder.m_61104_(DOUBLE_DROPS);
                }
            });
}
