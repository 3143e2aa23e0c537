/*
 * A pickaxe on the ANTHRALITE tier from ModTiers, with attack damage modifier 3 and attack speed
 * modifier -3.05.
 */
package net.evlevo.ttt.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

import top.ribs.scguns.init.ModTiers;

public class AnthraliteHammerItem extends PickaxeItem {
    public AnthraliteHammerItem() {
        super(ModTiers.ANTHRALITE, 3, -3.05f, new Item.Properties());
    }
}
