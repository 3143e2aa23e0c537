// Stand-in for Oooh Pinky's ModArmorMaterial: its rose gold armour material.
package com.jerrylu086.oooh_pinky.items.tiers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeArmorMaterial;

public class ModArmorMaterial {
    public static final ArmorMaterial ROSE_GOLD = new ForgeArmorMaterial("oooh_pinky:rose_gold", new int[]{220, 320, 300, 260}, new int[]{2, 6, 5, 2}, 20,
            SoundEvents.f_11676_, 0.5F, 0.0F, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/rose_gold"))));
}
