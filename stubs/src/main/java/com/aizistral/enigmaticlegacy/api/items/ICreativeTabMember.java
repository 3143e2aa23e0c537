// Stand-in for Enigmatic Legacy's ICreativeTabMember: an item that names its own creative tab.
package com.aizistral.enigmaticlegacy.api.items;

import javax.annotation.Nullable;

import net.minecraft.world.item.CreativeModeTab;

public interface ICreativeTabMember {
    /** The item's own tab, or null for none. */
    @Nullable
    CreativeModeTab getCreativeTab();
}
