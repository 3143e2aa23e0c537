/*
 * Holds the mod id "ttt" and builds ResourceLocations under it, so id("spear") yields ttt:spear.
 */
package net.evlevo.ttt;

import net.minecraft.resources.ResourceLocation;

public class Reference {
    public static final String MOD_ID = "ttt";

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
