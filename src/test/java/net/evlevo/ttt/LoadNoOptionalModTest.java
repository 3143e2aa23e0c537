/*
 * Boots the game with no optional mod and checks that only the ten base spears and slings are
 * registered and listed. They must appear in the tab in exactly this order. There must be no
 * colour handlers and an empty cauldron map, while the spear renderer is still registered.
 */
package net.evlevo.ttt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Start;

import java.util.List;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.registries.ForgeRegistries;
import net.evlevo.ttt.client.ThrownSpearRenderer;
import net.evlevo.ttt.init.ModEntities;

import org.junit.jupiter.api.Test;

class LoadNoOptionalModTest {
    @Test
    void onlyTheBaseSpearsAndSlingsAreRegisteredAndListed() {
        StandInGame game = Start.boot();
        List<ResourceLocation> base = List.of("spear_sling", "reinforced_spear_sling", "flint_spear", "wooden_spear", "stone_spear", "iron_spear",
                "golden_spear", "diamond_spear", "netherite_spear", "black_bronze_spear").stream().map(Reference::id).toList();
        // Compares lists, so the tab order must match the order written here.
        assertEquals(base, game.tabContents.get(Reference.id("ttt_tab")).stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList());
        // The count of ttt registry keys matches too, so nothing unlisted is registered.
        assertEquals(base.size(), ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("ttt")).count());
        assertTrue(game.itemColors.getHandlers().isEmpty());
        assertTrue(CauldronInteraction.f_175607_.isEmpty());
        assertInstanceOf(ThrownSpearRenderer.class, game.renderers.get(ModEntities.THROWN_SPEAR.get()));
    }
}
