/*
 * A pickaxe on the ELECTRUM tier from OItemTiers, with attack damage modifier 3 and attack speed
 * modifier -3.05.
 */
package net.evlevo.ttt.item;

import galena.oreganized.index.OItemTiers;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class ElectrumHammerItem extends PickaxeItem {
    public ElectrumHammerItem() {
        super(OItemTiers.ELECTRUM, 3, -3.05f, new Item.Properties());
    }
}
