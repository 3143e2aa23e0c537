// Stand-in for Minecraft 1.20.1's Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment("sharpness", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44981_ = new Enchantment("fire_aspect", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44983_ = new Enchantment("sweeping", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44980_ = new Enchantment("knockback", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44955_ = new Enchantment("loyalty", EnchantmentCategory.TRIDENT);
    public static final Enchantment f_44961_ = new Enchantment("piercing", EnchantmentCategory.CROSSBOW);
}
