// Stand-in for Sniff's Weapons' NaginataItem: a sword.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class NaginataItem extends SwordItem {
    public NaginataItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
