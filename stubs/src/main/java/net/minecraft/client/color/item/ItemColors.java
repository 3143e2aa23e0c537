// Stand-in for Minecraft 1.20.1's ItemColors: the registered tint handlers by item.
package net.minecraft.client.color.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> handlers = new LinkedHashMap<>();

    public void register(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) {
            handlers.put(item.m_5456_(), color);
        }
    }

    /** The registered handler's tint, or -1 (none) for an item without one. */
    public int getColor(ItemStack stack, int layer) {
        ItemColor color = handlers.get(stack.m_41720_());
        return color == null ? -1 : color.getColor(stack, layer);
    }

    public Map<Item, ItemColor> getHandlers() {
        return handlers;
    }
}
