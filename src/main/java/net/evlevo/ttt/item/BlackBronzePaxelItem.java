/*
 * A digging tool on the BLACK_BRONZE tier that is correct for blocks in the mineable/paxel tag
 * built by Reference.id, with damage 5 and speed -3.0.
 */
package net.evlevo.ttt.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.evlevo.ttt.Reference;
import net.evlevo.ttt.item.tier.TTTTiers;

public class BlackBronzePaxelItem extends DiggerItem {
    public BlackBronzePaxelItem() {
        super(5f, -3.0f, TTTTiers.BLACK_BRONZE, BlockTags.create(Reference.id("mineable/paxel")), new Item.Properties());
    }
}
