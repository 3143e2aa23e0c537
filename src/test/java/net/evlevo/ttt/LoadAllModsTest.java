/*
 * Boots the game with every optional mod and checks that the ttt tab lists each registered ttt
 * item. It also checks that setup registered the colour handlers, cauldron washing, the spear
 * renderer and the throwing property.
 */
package net.evlevo.ttt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Start;

import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.registries.ForgeRegistries;
import net.evlevo.ttt.client.ThrownSpearRenderer;
import net.evlevo.ttt.init.ModEntities;
import net.evlevo.ttt.init.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadAllModsTest {
    private static StandInGame game;

    @BeforeAll
    static void start() {
        game = Start.boot("all");
    }

    @Test
    void everyRegisteredItemIsInTheTabExactlyOnce() {
        List<ResourceLocation> registered = ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("ttt")).toList();
        List<ResourceLocation> listed = game.tabContents.get(Reference.id("ttt_tab")).stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList();
        // Registry keys are unique, so equal sizes plus equal sets mean no item is listed twice
        // and none is left out.
        assertEquals(registered.size(), listed.size());
        assertEquals(Set.copyOf(registered), Set.copyOf(listed));
        // The block's item is registered under the block's own id.
        assertTrue(registered.contains(Reference.id("black_bronze_block")));
    }

    @Test
    void setupRegistersColoursCauldronWashingTheSpearRendererAndTheThrowingProperty() {
        Item surcoat = ModItems.BLACK_BRONZE_SURCOAT.get();
        // One armor piece stands in for the rest here: it must have a colour handler and map to
        // the shared cauldron interaction.
        assertTrue(game.itemColors.getHandlers().containsKey(surcoat));
        assertSame(CauldronInteraction.f_175615_, CauldronInteraction.f_175607_.get(surcoat));
        assertInstanceOf(ThrownSpearRenderer.class, game.renderers.get(ModEntities.THROWN_SPEAR.get()));
        assertNotNull(ItemProperties.getProperty(ModItems.IRON_SPEAR.get(), new ResourceLocation("throwing")));
    }
}
