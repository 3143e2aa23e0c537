// Stand-in for Enigmatic Legacy's EnigmaticMaterials: its etherium tool tier.
package com.aizistral.enigmaticlegacy.api.materials;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class EnigmaticMaterials {
    public static final Tier ETHERIUM = new ForgeTier(5, 3000, 8.0F, 5.0F, 32, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/etherium"))));
}
