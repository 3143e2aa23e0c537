/*
 * Registers a generic "throwing" item property that reads 1.0 only for a SpearItem stack equal to
 * a non-null entity's m_21211_ stack while its m_6117_ holds, and 0.0 in every other case.
 */
package net.evlevo.ttt.client;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.evlevo.ttt.item.SpearItem;

public class ModClientEvents {
    public static void registerItemProperties() {
        ItemProperties.registerGeneric(new ResourceLocation("throwing"),
            (stack, level, entity, seed) -> {
                if (stack.m_41720_() instanceof SpearItem) {
                    return (entity != null && entity.m_6117_() && 
                        entity.m_21211_().equals(stack)) ? 1.0F : 0.0F;
                }
                return 0.0F;
            }
        );
    }
}
