/*
 * A pickaxe on the ROSE_GOLD tier from ModItemTier, with attack damage modifier 3 and attack speed
 * modifier -3.05.
 */
package net.evlevo.ttt.item;

import com.jerrylu086.oooh_pinky.items.tiers.ModItemTier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class RoseGoldHammerItem extends PickaxeItem {
    public RoseGoldHammerItem() {
        super(ModItemTier.ROSE_GOLD, 3, -3.05f, new Item.Properties());
    }
}
