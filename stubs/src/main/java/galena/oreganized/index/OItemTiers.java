// Stand-in for Oreganized's OItemTiers: its electrum tool tier.
package galena.oreganized.index;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class OItemTiers {
    public static final Tier ELECTRUM = new ForgeTier(4, 1200, 10.0F, 3.0F, 18, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/electrum"))));
}
