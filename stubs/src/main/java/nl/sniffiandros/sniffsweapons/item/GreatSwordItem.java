// Stand-in for Sniff's Weapons' GreatSwordItem: a sword.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class GreatSwordItem extends SwordItem {
    public GreatSwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
