// Stand-in for Minecraft 1.20.1's TagKey: a named tag of a registry's entries.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
}
