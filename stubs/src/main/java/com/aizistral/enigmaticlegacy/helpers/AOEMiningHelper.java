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
     * Breaks the blocks the predicate accepts in depth layers of side radius across the direction's axis, the first
     * layer through start and each next one a step further from the struck face (an even side reaches one further up
     * the axis), skipping the excluded position, and calls back for each.
     */
    public static void harvestCube(Level level, Player player, Direction direction, BlockPos start, Predicate<BlockState> predicate,
            int radius, int depth, boolean drop, BlockPos excluded, ItemStack tool, BiConsumer<BlockPos, BlockState> onHarvest) {
        int[] step = {direction.getStepX(), direction.getStepY(), direction.getStepZ()};
        int[] size = new int[3];
        for (int i = 0; i < 3; i++) {
            size[i] = step[i] != 0 ? depth : radius;
        }
        for (int x = 0; x < size[0]; x++) {
            for (int y = 0; y < size[1]; y++) {
                for (int z = 0; z < size[2]; z++) {
                    BlockPos pos = start.m_7918_(offset(x, step[0], radius), offset(y, step[1], radius), offset(z, step[2], radius));
                    BlockState state = level.getBlockState(pos);
                    if (!pos.equals(excluded) && !state.isAir() && predicate.test(state) && level.destroyBlock(pos, drop)) {
                        onHarvest.accept(pos, state);
                    }
                }
            }
        }
    }

    /** Along the face's axis the layers run against its step, into the block; across it the square is centred. */
    private static int offset(int index, int step, int radius) {
        return step != 0 ? -step * index : index - (radius - 1) / 2;
    }

    /** The first block along the player's look, from the eyes, within reach, with the face it enters; a miss if none. */
    public static HitResult calcRayTrace(Level level, Player player, ClipContext.Fluid fluids) {
        Vec3 eyes = player.m_146892_();
        // The fluid mode is ignored here; Enigmatic Legacy passes it to the clip.
        return level.clip(eyes, eyes.m_82549_(player.m_20154_().m_82490_(REACH)));
    }
}
