// Stand-in for Minecraft 1.20.1's Inventory: a player's 36 slots, armour and off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = Arrays.asList(filled(36));
    public final List<ItemStack> armor = Arrays.asList(filled(4));
    public final List<ItemStack> offhand = Arrays.asList(filled(1));
    public int selected;

    private static ItemStack[] filled(int size) {
        return Collections.nCopies(size, ItemStack.f_41583_).toArray(new ItemStack[0]);
    }

    /** Removes that very stack, wherever it is. */
    public void m_36057_(ItemStack stack) {
        for (List<ItemStack> compartment : List.of(items, armor, offhand)) {
            for (int slot = 0; slot < compartment.size(); slot++) {
                if (compartment.get(slot) == stack) {
                    compartment.set(slot, ItemStack.f_41583_);
                    return;
                }
            }
        }
    }

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean add(ItemStack stack) {
        // Unlike Minecraft, never merges into a like stack nor shrinks the given one.
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack);
                return true;
            }
        }
        return false;
    }
}
