// Stand-in for Scguns' ModTiers: its anthralite tool tier.
package top.ribs.scguns.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModTiers {
    public static final Tier ANTHRALITE = new ForgeTier(3, 900, 7.0F, 2.5F, 12, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/anthralite"))));
}
