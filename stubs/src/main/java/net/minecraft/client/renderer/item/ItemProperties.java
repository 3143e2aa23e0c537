// Stand-in for Minecraft 1.20.1's ItemProperties: the item model properties, generic or per item.
package net.minecraft.client.renderer.item;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<ResourceLocation, ClampedItemPropertyFunction> GENERIC = new LinkedHashMap<>();

    public static ClampedItemPropertyFunction registerGeneric(ResourceLocation name, ClampedItemPropertyFunction function) {
        GENERIC.put(name, function);
        return function;
    }

    @Nullable
    public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation name) {
        // Ignores the item; the game then checks properties registered for that item.
        return GENERIC.get(name);
    }

    public static Map<ResourceLocation, ClampedItemPropertyFunction> getGenericProperties() {
        return GENERIC;
    }
}
