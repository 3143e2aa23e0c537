// Stand-in for Minecraft 1.20.1's ShovelItem: a digger over the shovel-mineable blocks.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/**
 * This lacks the game's path-making and campfire-dousing use.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.MINEABLE_WITH_SHOVEL, properties);
    }
}
