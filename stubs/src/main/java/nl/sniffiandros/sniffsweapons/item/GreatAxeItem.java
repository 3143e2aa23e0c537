// Stand-in for Sniff's Weapons' GreatAxeItem: an axe with the box its slam reaches around a target.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.Vec3;

public class GreatAxeItem extends AxeItem {
    /** How far the slam reaches beyond the target's box on each axis. */
    public final Vec3 boundingBox = new Vec3(2.0, 1.0, 2.0);

    public GreatAxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
