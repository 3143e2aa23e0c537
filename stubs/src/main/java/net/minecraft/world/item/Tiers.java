// Stand-in for Minecraft 1.20.1's Tiers: the vanilla tool materials (level, uses, speed, damage bonus, enchantment value).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class Tiers {
    public static final Tier WOOD = new ForgeTier(0, 59, 2.0F, 0.0F, 15, () -> tag("minecraft:planks"));
    public static final Tier STONE = new ForgeTier(1, 131, 4.0F, 1.0F, 5, () -> tag("minecraft:stone_tool_materials"));
    public static final Tier IRON = new ForgeTier(2, 250, 6.0F, 2.0F, 14, () -> Ingredient.m_43929_(Items.f_42416_));
    /**
     * Diamond, gold and netherite repair with a Forge tag here; Minecraft's Tiers names the single
     * item.
     */
    public static final Tier DIAMOND = new ForgeTier(3, 1561, 8.0F, 3.0F, 10, () -> tag("forge:gems/diamond"));
    public static final Tier GOLD = new ForgeTier(0, 32, 12.0F, 0.0F, 22, () -> tag("forge:ingots/gold"));
    public static final Tier NETHERITE = new ForgeTier(4, 2031, 9.0F, 4.0F, 15, () -> tag("forge:ingots/netherite"));

    private static Ingredient tag(String id) {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation(id)));
    }
}
