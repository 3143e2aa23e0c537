/*
 * A digging tool on the ELECTRUM tier that is correct for blocks in the mineable/paxel tag built
 * by Reference.id, with damage 5 and speed -3.0.
 */
package net.evlevo.ttt.item;

import galena.oreganized.index.OItemTiers;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.evlevo.ttt.Reference;

public class ElectrumPaxelItem extends DiggerItem {
    public ElectrumPaxelItem() {
        super(5f, -3.0f, OItemTiers.ELECTRUM, BlockTags.create(Reference.id("mineable/paxel")), new Item.Properties());
    }
}
