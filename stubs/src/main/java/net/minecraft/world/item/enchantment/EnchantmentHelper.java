// Stand-in for Minecraft 1.20.1's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44928_(ItemStack stack) {
        return stack.getEnchantmentLevel(Enchantments.f_44955_);
    }

    /** Runs the hurt entity's enchantments' after-hurt effects; no stand-in enchantment has one. */
    public static void m_44823_(LivingEntity hurt, Entity attacker) {
    }

    /** Runs the attacker's enchantments' after-attack effects; no stand-in enchantment has one. */
    public static void m_44896_(LivingEntity attacker, Entity target) {
    }
}
