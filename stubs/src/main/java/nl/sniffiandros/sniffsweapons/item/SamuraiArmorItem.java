// Stand-in for Sniff's Weapons' SamuraiArmorItem: dyeable armour.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.ArmorMaterial;

public class SamuraiArmorItem extends DyeableArmorItem {
    public SamuraiArmorItem(ArmorMaterial material, Type type, int color, Properties properties) {
        super(material, type, color, properties);
    }
}
