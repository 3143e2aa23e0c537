// Stand-in for Sniff's Weapons' StylishArmorItem: dyeable armour with a texture name.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.ArmorMaterial;

public class StylishArmorItem extends DyeableArmorItem {
    public StylishArmorItem(ArmorMaterial material, Type type, String textureName, int color, Properties properties) {
        super(material, type, color, properties);
    }
}
