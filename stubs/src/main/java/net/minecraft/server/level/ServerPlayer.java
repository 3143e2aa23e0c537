// Stand-in for Minecraft 1.20.1's ServerPlayer: a player on the server, and its breaking of blocks (ServerPlayerGameMode's part).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /**
     * Breaks the block at pos as a player does: the held item's mineBlock runs while the block still stands (the great
     * pickaxe finds it along the player's look), then the block is removed with its drop; false if there was only air.
     */
    public boolean destroyBlock(BlockPos pos) {
        BlockState state = m_9236_().getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
        stack.m_41720_().m_6813_(stack, m_9236_(), state, pos, this);
        // Always drops, with no tool or game-mode check, unlike Minecraft.
        return m_9236_().destroyBlock(pos, true);
    }
}
