// Stand-in for Sniff's Weapons' ClothedCuirassItem: a dyeable chestplate.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.ArmorMaterial;

public class ClothedCuirassItem extends DyeableArmorItem {
    public ClothedCuirassItem(ArmorMaterial material, int color, Properties properties) {
        super(material, Type.CHESTPLATE, color, properties);
    }
}
