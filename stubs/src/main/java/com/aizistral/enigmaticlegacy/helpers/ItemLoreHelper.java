// Stand-in for Enigmatic Legacy's ItemLoreHelper: adds translated tooltip lines.
package com.aizistral.enigmaticlegacy.helpers;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class ItemLoreHelper {
    public static void addLocalizedString(List<Component> tooltip, String key) {
        tooltip.add(Component.m_237115_(key));
    }

    /** A line whose arguments, the numbers it shows, are in the given style. */
    public static void addLocalizedString(List<Component> tooltip, String key, ChatFormatting style, Object... values) {
        tooltip.add(Component.m_237115_(key, values).m_130940_(style));
    }
}
