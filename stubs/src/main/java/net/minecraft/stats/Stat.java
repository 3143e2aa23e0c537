// Stand-in for Minecraft 1.20.1's Stat: one statistic, such as one item used.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
