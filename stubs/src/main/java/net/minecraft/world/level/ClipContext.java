// Stand-in for Minecraft 1.20.1's ClipContext: only which fluids a ray stops at.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE, SOURCE_ONLY, ANY
    }
}
