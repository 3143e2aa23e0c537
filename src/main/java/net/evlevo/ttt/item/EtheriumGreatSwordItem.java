/*
 * A great sword built from a tier, damage, speed and properties that the caller supplies. Before
 * the properties reach the superclass they pass through m_41486_. The sword also carries the
 * etherium tool and creative-tab member interfaces, and getCreativeTab reports no tab of its own.
 */
package net.evlevo.ttt.item;

import com.aizistral.enigmaticlegacy.api.items.ICreativeTabMember;
import com.aizistral.etherium.core.IEtheriumTool;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

import nl.sniffiandros.sniffsweapons.item.GreatSwordItem;

/**
 * Etherium great sword: a fire-resistant great sword, listed only in this mod's tab.
 */
public class EtheriumGreatSwordItem extends GreatSwordItem implements IEtheriumTool, ICreativeTabMember {

    public EtheriumGreatSwordItem(Tier tier, int damage, float speed, Item.Properties properties) {
        super(tier, damage, speed, properties.m_41486_());
    }

    @Override
    public CreativeModeTab getCreativeTab() {
        return null;
    }
}
