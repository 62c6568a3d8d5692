// Stand-in for the Aether's AetherBlocks: the Aether blocks the mod uses, filled by the block registry event.
package com.aetherteam.aether.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AetherBlocks {
    // The host attaches this to a mod bus when it counts the Aether as loaded.
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "aether");

    public static final RegistryObject<Block> AETHER_DIRT = BLOCKS.register("aether_dirt",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_)));
}
