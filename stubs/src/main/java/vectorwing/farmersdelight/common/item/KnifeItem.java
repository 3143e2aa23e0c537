// Stand-in for Farmer's Delight's KnifeItem: a digger over the knife-mineable blocks.
package vectorwing.farmersdelight.common.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Tier;

public class KnifeItem extends DiggerItem {
    public KnifeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, BlockTags.create(new ResourceLocation("farmersdelight", "mineable/knife")), properties);
    }
}
