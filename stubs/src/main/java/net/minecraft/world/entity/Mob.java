// Stand-in for Minecraft 1.20.1's Mob: only the slot an item is worn in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class Mob {
    public static EquipmentSlot m_147233_(ItemStack stack) {
        // Only armour gets its own slot here, unlike Minecraft, where shields go to the off hand.
        return stack.m_41720_() instanceof ArmorItem armor ? armor.m_40402_() : EquipmentSlot.MAINHAND;
    }
}
