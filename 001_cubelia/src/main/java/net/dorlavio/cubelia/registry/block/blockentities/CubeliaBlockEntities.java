/*
 * Registers the block entity type for the heavenite chest in the cubelia namespace. The type is
 * created lazily, and its builder receives CubeliaBlocks.HEAVENITE_CHEST only when the supplier
 * runs at registration time, so the block must already be registered.
 */
package net.dorlavio.cubelia.registry.block.blockentities;

import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.block.blockentities.chest.HeaveniteChestBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CubeliaBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cubelia");

    /**
     * The valid-block array holds only the heavenite chest block, so this type attaches to no
     * other block. HeaveniteChestBlock refers back to this field through a method reference, which
     * breaks the circular reference at class-load time.
     */
    public static final RegistryObject<BlockEntityType<HeaveniteChestBlockEntity>> HEAVENITE_CHEST =
            BLOCK_ENTITIES.register("heavenite_chest",
                    () -> BlockEntityType.Builder.m_155273_(HeaveniteChestBlockEntity::new, new Block[]{
                            CubeliaBlocks.HEAVENITE_CHEST.get()
                    }).m_58966_(null)
            );
}
