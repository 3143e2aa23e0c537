// Stand-in helper for Sniff's Weapons' armour: dyeable armour whose undyed colour is the one it was built with.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;

public class DyeableArmorItem extends ArmorItem implements DyeableLeatherItem {
    private final int defaultColor;

    public DyeableArmorItem(ArmorMaterial material, Type type, int defaultColor, Properties properties) {
        super(material, type, properties);
        this.defaultColor = defaultColor;
    }

    @Override
    public int m_41121_(ItemStack stack) {
        return hasCustomColor(stack) ? DyeableLeatherItem.super.m_41121_(stack) : defaultColor;
    }
}
