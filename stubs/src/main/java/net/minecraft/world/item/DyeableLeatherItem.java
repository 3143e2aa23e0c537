// Stand-in for Minecraft 1.20.1's DyeableLeatherItem: an item whose colour is dyed onto its stack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public interface DyeableLeatherItem {
    int DEFAULT_LEATHER_COLOR = 10511680;

    default boolean hasCustomColor(ItemStack stack) {
        CompoundTag display = stack.getTagElement("display");
        return display != null && display.m_128425_("color", 99);
    }

    default int m_41121_(ItemStack stack) {
        return hasCustomColor(stack) ? stack.getTagElement("display").getInt("color") : DEFAULT_LEATHER_COLOR;
    }

    default void clearColor(ItemStack stack) {
        CompoundTag display = stack.getTagElement("display");
        if (display != null) {
            display.remove("color");
        }
    }

    default void setColor(ItemStack stack, int color) {
        stack.getOrCreateTagElement("display").putInt("color", color);
    }
}
