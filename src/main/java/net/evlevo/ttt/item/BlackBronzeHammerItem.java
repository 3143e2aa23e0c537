/*
 * A pickaxe on the BLACK_BRONZE tier from TTTTiers, with attack damage modifier 3 and attack speed
 * modifier -3.05.
 */
package net.evlevo.ttt.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.evlevo.ttt.item.tier.TTTTiers;

public class BlackBronzeHammerItem extends PickaxeItem {
    public BlackBronzeHammerItem() {
        super(TTTTiers.BLACK_BRONZE, 3, -3.05f, new Item.Properties());
    }
}
