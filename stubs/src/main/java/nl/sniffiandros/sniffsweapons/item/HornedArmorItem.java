// Stand-in for Sniff's Weapons' HornedArmorItem: dyeable armour.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.ArmorMaterial;

public class HornedArmorItem extends DyeableArmorItem {
    public HornedArmorItem(ArmorMaterial material, Type type, int color, Properties properties) {
        super(material, type, color, properties);
    }
}
