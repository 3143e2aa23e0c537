/*
 * A digging tool on the ANTHRALITE tier that is correct for blocks in the mineable/paxel tag built
 * by Reference.id, with damage 5 and speed -3.0.
 */
package net.evlevo.ttt.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.evlevo.ttt.Reference;

import top.ribs.scguns.init.ModTiers;

public class AnthralitePaxelItem extends DiggerItem {
    public AnthralitePaxelItem() {
        super(5f, -3.0f, ModTiers.ANTHRALITE, BlockTags.create(Reference.id("mineable/paxel")), new Item.Properties());
    }
}
