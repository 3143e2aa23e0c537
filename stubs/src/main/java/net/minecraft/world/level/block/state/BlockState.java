// Stand-in for Minecraft 1.20.1's BlockState: a block as placed (one state per block here).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /**
     * Only AIR counts; the game also counts cave and void air.
     */
    public boolean isAir() {
        return block == Blocks.AIR;
    }

    public boolean blocksMotion() {
        return block.hasCollision();
    }

    /** Whether the block carries the tag, or the tag's files name it or a nested tag that holds it. */
    public boolean m_204336_(TagKey<Block> tag) {
        return TagLoader.contains(tag, ForgeRegistries.BLOCKS.getKey(block), block::hasOwnTag);
    }
}
