// Stand-in for Minecraft 1.20.1's CauldronInteraction: what using an item on a water cauldron does.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface CauldronInteraction {
    /** The water cauldron's interactions by item. */
    Map<Item, CauldronInteraction> f_175607_ = new HashMap<>();

    /** Washes the dye off a dyed item. */
    CauldronInteraction f_175615_ = (state, level, pos, player, hand, stack) -> {
        if (!(stack.m_41720_() instanceof DyeableLeatherItem dyeable) || !dyeable.hasCustomColor(stack)) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            dyeable.clearColor(stack);
        }
        return InteractionResult.SUCCESS;
    };

    InteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);
}
