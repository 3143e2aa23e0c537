/*
 * Defines seven armor materials as enum constants implementing ArmorMaterial. Each constant stores
 * a durability multiplier, four per-slot defense values, an enchantment value, an equip sound,
 * toughness, knockback resistance and a repair-ingredient supplier. Durability is computed per
 * slot by multiplying the shared base table by the constant's multiplier, while defense is read
 * straight from the constant's own array. Both are indexed by the slot index reached through the
 * armor type. The supplier runs only when the repair ingredient is asked for, so the item
 * registries are read at that point rather than when the enum is initialised.
 */
package net.evlevo.ttt.item.tier;

import create_ironworks.init.CreateIronworksModItems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.evlevo.ttt.init.ModItems;

public enum TTTArmorMaterials implements ArmorMaterial {

    /**
     * The defense array follows the same slot order as the base durability table, so COPPER gives
     * 2 on feet and 5 on chest.
     */
    COPPER("copper", 9, new int[]{2, 4, 5, 2}, 9, SoundEvents.f_11676_, 0.0F, 0.0F, () -> {
        return Ingredient.m_43929_(Items.f_151052_);
    }),
    STEEL("steel", 32, new int[]{3, 6, 8, 3}, 9, SoundEvents.f_11676_, 1.0F, 0.05F, () -> {
        // A tag-based ingredient accepts any item carrying the tag, which lets any steel ingot in
        // that tag repair this armor.
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/steel")));
    }),
    BRONZE("bronze", 25, new int[]{2, 5, 6, 2}, 10, SoundEvents.f_11677_, 0.0F, 0.0F, () -> {
        return Ingredient.m_43929_(CreateIronworksModItems.BRONZE_INGOT.get());
    }),
    BLACK_BRONZE("black_bronze", 27, new int[]{2, 5, 6, 2}, 10, SoundEvents.f_11677_, 0.0F, 0.0F, () -> {
        return Ingredient.m_43929_(ModItems.BLACK_BRONZE_INGOT.get());
    }),
    BRASS("brass", 13, new int[]{2, 5, 6, 3}, 22, SoundEvents.f_11676_, 0.0F, 0.0F, () -> {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:ingots/brass")));
    }),
    STURDY("sturdy", 34, new int[]{2, 5, 7, 3}, 9, SoundEvents.f_11676_, 0.5F, 0.0F, () -> {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:plates/sturdy")));
    }),
    ROSE_QUARTZ("rose_quartz", 8, new int[]{3, 6, 8, 3}, 21, SoundEvents.f_11676_, 0.0F, 0.0F, () -> {
        return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:gem/rose_quartz")));
    });

    // Indexed by equipment slot index: feet, legs, chest, head
    private static final int[] DURABILITY_PER_SLOT = new int[]{13, 15, 16, 11};

    private final String name;
    /**
     * Scales the shared base table, so a larger value gives proportionally more durability in
     * every slot.
     */
    private final int durabilityMultiplier;
    private final int[] defenseForType;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    TTTArmorMaterials(final String name, final int durabilityMultiplier, final int[] defenseForType, final int enchantmentValue, final SoundEvent equipSound, final float toughness, final float knockbackResistance, final Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defenseForType = defenseForType;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // For example, STEEL on the chest is 16 * 32 = 512, and COPPER on the head is 11 * 9 = 99;
        // an index outside 0 to 3 would throw.
        return DURABILITY_PER_SLOT[type.m_266308_().m_20749_()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defenseForType[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Runs the lambda each time, building a new Ingredient on every call.
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Adds the "ttt:" namespace to the stored name, giving for example "ttt:black_bronze".
        return "ttt:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }

}
