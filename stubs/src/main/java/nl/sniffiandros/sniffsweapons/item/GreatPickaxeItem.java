// Stand-in for Sniff's Weapons' GreatPickaxeItem: a pickaxe with the box its slam reaches around a target.
package nl.sniffiandros.sniffsweapons.item;

import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.Vec3;

public class GreatPickaxeItem extends PickaxeItem {
    /** How far the slam reaches beyond the target's box on each axis. */
    public final Vec3 boundingBox = new Vec3(1.5, 1.0, 1.5);

    public GreatPickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }
}
