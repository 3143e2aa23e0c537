// Stand-in for Minecraft 1.20.1's ChatFormatting: text styles.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only two styles; Minecraft's enum has every colour and format.
     */
    GRAY, GOLD
}
