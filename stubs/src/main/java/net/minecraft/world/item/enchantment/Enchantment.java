// Stand-in for Minecraft 1.20.1's Enchantment: a named enchantment of one category.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    private static final Map<String, Enchantment> BY_NAME = new HashMap<>();
    public final EnchantmentCategory f_44672_;
    private final String name;

    public Enchantment(String name, EnchantmentCategory category) {
        this.name = name;
        this.f_44672_ = category;
        BY_NAME.put(name, this);
    }

    public static Enchantment byName(String name) {
        return BY_NAME.get(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
