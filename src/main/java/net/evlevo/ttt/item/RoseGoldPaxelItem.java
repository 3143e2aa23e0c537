/*
 * A digging tool on the ROSE_GOLD tier that is correct for blocks in the mineable/paxel tag built
 * by Reference.id, with damage modifier 5 and speed -3.0.
 */
package net.evlevo.ttt.item;

import com.jerrylu086.oooh_pinky.items.tiers.ModItemTier;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.evlevo.ttt.Reference;

public class RoseGoldPaxelItem extends DiggerItem {
    public RoseGoldPaxelItem() {
        super(5f, -3.0f, ModItemTier.ROSE_GOLD, BlockTags.create(Reference.id("mineable/paxel")), new Item.Properties());
    }
}
