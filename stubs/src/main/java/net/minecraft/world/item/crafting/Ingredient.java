// Stand-in for Minecraft 1.20.1's Ingredient: matches stacks of some items or of an item tag.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    @Nullable
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, @Nullable TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(java.util.Arrays.stream(items).map(ItemLike::m_5456_).toList(), null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    public List<Item> getItems() {
        return items;
    }

    @Nullable
    public TagKey<Item> getTag() {
        return tag;
    }

    @Override
    public boolean test(ItemStack stack) {
        // With neither items nor tag this matches nothing; Minecraft's empty ingredient matches
        // empty stacks.
        return items.contains(stack.m_41720_()) || tag != null && stack.is(tag);
    }
}
