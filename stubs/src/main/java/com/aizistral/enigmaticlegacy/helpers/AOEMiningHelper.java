// Stand-in for Enigmatic Legacy's AOEMiningHelper: area harvesting and the block a player looks at.
package com.aizistral.enigmaticlegacy.helpers;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class AOEMiningHelper {
    /** How far a player reaches blocks. */
    private static final double REACH = 4.5;

    /**
     * Breaks the blocks the predicate accepts in the box of side radius across the direction's axis and depth along it,
     * centred on centre (an even side reaches one further up the axis), skipping the excluded position, and calls back for each.
     */
    public static void harvestCube(Level level, Player player, Direction direction, BlockPos centre, Predicate<BlockState> predicate,
            int radius, int depth, boolean drop, BlockPos excluded, ItemStack tool, BiConsumer<BlockPos, BlockState> onHarvest) {
        int[] axis = {Math.abs(direction.getStepX()), Math.abs(direction.getStepY()), Math.abs(direction.getStepZ())};
        int[] size = new int[3];
        for (int i = 0; i < 3; i++) {
            size[i] = axis[i] == 1 ? depth : radius;
        }
        for (int x = 0; x < size[0]; x++) {
            for (int y = 0; y < size[1]; y++) {
                for (int z = 0; z < size[2]; z++) {
                    BlockPos pos = centre.m_7918_(x - (size[0] - 1) / 2, y - (size[1] - 1) / 2, z - (size[2] - 1) / 2);
                    BlockState state = level.getBlockState(pos);
                    if (!pos.equals(excluded) && !state.isAir() && predicate.test(state) && level.destroyBlock(pos, drop)) {
                        onHarvest.accept(pos, state);
                    }
                }
            }
        }
    }

    /** The first block along the player's look, from the eyes, within reach, with the face it enters; a miss if none. */
    public static HitResult calcRayTrace(Level level, Player player, ClipContext.Fluid fluids) {
        Vec3 eyes = player.m_146892_();
        return level.clip(eyes, eyes.m_82549_(player.m_20154_().m_82490_(REACH)));
    }
}
