// Stand-in for Oooh Pinky's ModItemTier: its rose gold tool tier.
package com.jerrylu086.oooh_pinky.items.tiers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModItemTier {
    public static final Tier ROSE_GOLD = new ForgeTier(2, 600, 9.0F, 2.5F, 20, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/rose_gold"))));
}
