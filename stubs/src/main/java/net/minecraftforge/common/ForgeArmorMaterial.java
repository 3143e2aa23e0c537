// Stand-in helper, like ForgeTier for armour: an armour material given by its numbers (per type: helmet, chestplate, leggings, boots), as the optional mods' materials are.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public record ForgeArmorMaterial(String name, int[] durability, int[] defense, int enchantmentValue, SoundEvent equipSound,
        float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) implements ArmorMaterial {
    public int m_266425_(ArmorItem.Type type) {
        return durability[type.ordinal()];
    }

    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    public int m_6646_() {
        return enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return equipSound;
    }

    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    public String m_6082_() {
        return name;
    }

    public float m_6651_() {
        return toughness;
    }

    public float m_6649_() {
        return knockbackResistance;
    }
}
