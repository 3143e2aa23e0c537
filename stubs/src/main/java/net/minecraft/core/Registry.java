// Stand-in for Minecraft 1.20.1's Registry: only its type, which registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
