/*
 * Defines six tool tiers as enum constants implementing Tier. Each constant stores a level,
 * durability, speed, damage, enchantment value and repair-ingredient supplier, and each overridden
 * getter returns one of these fields unchanged. The repair ingredient is built by the supplier
 * only when requested.
 */
package net.evlevo.ttt.item.tier;

import create_ironworks.init.CreateIronworksModItems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.evlevo.ttt.init.ModItems;

import org.jetbrains.annotations.NotNull;

public enum TTTTiers implements Tier {
    /**
     * Arguments are level, durability, speed, damage, enchantment value and repair supplier. FLINT
     * has level 1 while COPPER has level 0, so the constants are not sorted by level.
     */
    FLINT(1, 20, 4.0f, 1.0f, 5, () -> Ingredient.m_43929_(Items.f_42484_)),
    COPPER(0, 144, 5.0f, 1.2f, 8, () -> Ingredient.m_43929_(Items.f_151052_)),
    BRONZE(2, 480, 5.5f, 1.75f, 15, () -> Ingredient.m_43929_(CreateIronworksModItems.BRONZE_INGOT.get())),
    BLACK_BRONZE(2, 512, 5.5f, 1.8f, 22, () -> Ingredient.m_43929_(ModItems.BLACK_BRONZE_INGOT.get())),
    /**
     * Brass and steel repair through forge item tags, so any item in the tag works; bronze and
     * black bronze use one specific registered item.
     */
    BRASS(2, 240, 6.5f, 2.5f, 22, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/brass")))),
    STEEL(3, 1476, 8.0f, 3.5f, 11, () -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/steel"))));

    private final int level;
    private final int durability;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;

    TTTTiers(int level, int durability, float speed, float damage, int enchantmentValue, Supplier repairIngredient) {
        this.level = level;
        this.durability = durability;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() {
        return durability;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @Override
    @NotNull
    public Ingredient m_6282_() {
        // Calls the supplier on every request, so a new Ingredient is created each time and the
        // item registries are read then.
        return this.repairIngredient.get();
    }
}
