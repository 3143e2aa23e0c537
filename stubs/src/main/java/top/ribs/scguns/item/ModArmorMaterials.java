// Stand-in for Scguns' ModArmorMaterials: its anthralite armour material.
package top.ribs.scguns.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeArmorMaterial;

public class ModArmorMaterials {
    public static final ArmorMaterial ANTHRALITE = new ForgeArmorMaterial("scguns:anthralite", new int[]{330, 480, 450, 390}, new int[]{3, 7, 6, 2}, 12,
            SoundEvents.f_11677_, 1.0F, 0.0F, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/anthralite"))));
}
