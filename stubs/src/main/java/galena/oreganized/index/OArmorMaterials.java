// Stand-in for Oreganized's OArmorMaterials: its electrum armour material.
package galena.oreganized.index;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeArmorMaterial;

public class OArmorMaterials {
    public static final ArmorMaterial ELECTRUM = new ForgeArmorMaterial("oreganized:electrum", new int[]{400, 580, 540, 470}, new int[]{3, 8, 6, 3}, 18,
            SoundEvents.f_11676_, 2.5F, 0.05F, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/electrum"))));
}
