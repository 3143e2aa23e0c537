package net.evlevo.ttt.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Owns the mod's blocks. Their block items are registered by ModItems, under the gate that lists
 * them in the tab.
 */
public class ModBlocks {
    /**
     * Every entry registered here gets the "ttt" namespace. The tests find this block's item as
     * Reference.id("black_bronze_block").
     */
    public static final DeferredRegister<Block> REGISTER = DeferredRegister.create(ForgeRegistries.BLOCKS, "ttt");

    /**
     * The supplier runs when the registry fills, so the block is built then and not when the class
     * loads.
     */
    public static final RegistryObject<Block> BLACK_BRONZE_BLOCK = REGISTER.register("black_bronze_block", () -> new Block(BlockBehaviour.Properties.m_284310_()));
}
