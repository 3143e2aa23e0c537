/*
 * Boots the game with every optional mod and checks the client-side hooks. These are the clothed
 * cuirass armor model, the thrown-spear renderer's textures and drawing, and the throwing item
 * property. Each test gets a fresh client-side Level and Player from the instance fields, because
 * JUnit creates a new test instance per method by default.
 */
package net.evlevo.ttt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import example.Start;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.registries.ForgeRegistries;
import net.evlevo.ttt.client.ThrownSpearRenderer;
import net.evlevo.ttt.entity.ThrownSpearEntity;
import net.evlevo.ttt.init.ModEntities;
import net.evlevo.ttt.init.ModItems;
import net.evlevo.ttt.item.EtheriumSpearItem;
import net.evlevo.ttt.item.SpearItem;

import nl.sniffiandros.sniffsweapons.client.model.ClothedCuirassModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    private static StandInGame game;
    private final Level level = new Level(true);
    private final Player player = new Player(level);

    @BeforeAll
    static void start() {
        game = Start.boot("all");
    }

    @Test
    void theClothedCuirassModelIsBoundToTheStackSlotAndWearer() {
        Item cuirass = ModItems.CLOTHED_STEEL_CUIRASS.get();
        ItemStack stack = new ItemStack(cuirass);
        // Asks the item's client extensions for the chest armor model with no default model, and
        // the result must be a ClothedCuirassModel.
        ClothedCuirassModel model = assertInstanceOf(ClothedCuirassModel.class, IClientItemExtensions.of(cuirass).getHumanoidArmorModel(player, stack, EquipmentSlot.CHEST, null));
        // These are identity checks: the model must hold the very stack, slot and wearer passed
        // in.
        assertSame(stack, model.stack);
        assertSame(EquipmentSlot.CHEST, model.slot);
        assertSame(player, model.entity);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSpearRendererGivesEachSpearItsTextureAndDrawsItsStackInOnePushedPose() {
        // The renderer registered for the thrown-spear entity type, fetched from the booted game's
        // renderer map.
        EntityRenderer<ThrownSpearEntity> renderer = (EntityRenderer<ThrownSpearEntity>) game.renderers.get(ModEntities.THROWN_SPEAR.get());
        // The renderer names no etherium texture; that spear falls back to the wooden one (left as found).
        List<Item> spears = ArmourTest.tttItems(SpearItem.class).stream().filter(spear -> !(spear instanceof EtheriumSpearItem)).toList();
        // Fifteen non-etherium spears are expected.
        assertEquals(15, spears.size());
        for (Item spear : spears) {
            // The expected texture name is the registry path with brass_ replaced by silver_, so
            // brass_spear gives textures/entity/silver_spear.png.
            String name = ForgeRegistries.ITEMS.getKey(spear).m_135815_().replace("brass_", "silver_");
            ResourceLocation texture = renderer.m_5478_(new ThrownSpearEntity(level, player, new ItemStack(spear)));
            assertEquals(new ResourceLocation("ttt", "textures/entity/" + name + ".png"), texture);
            assertTrue(ArmourTest.shipped(texture), texture.toString());
        }
        ResourceLocation wooden = new ResourceLocation("ttt", "textures/entity/wooden_spear.png");
        // A thrown spear sling, which falls outside the SpearItem list, gets the wooden spear
        // texture.
        assertEquals(wooden, renderer.m_5478_(new ThrownSpearEntity(level, player, new ItemStack(ModItems.SPEAR_SLING.get()))));

        List<String> drawn = new ArrayList<>();
        // Records each stack it is asked to draw and the pose-stack depth at that moment, instead
        // of rendering.
        ItemRenderer recording = new ItemRenderer() {
            @Override
            public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
                drawn.add(stack + " at depth " + poseStack.depth());
            }
        };
        ThrownSpearEntity entity = new ThrownSpearEntity(level, player, new ItemStack(ModItems.IRON_SPEAR.get()));
        PoseStack poseStack = new PoseStack();
        // Renders with yaw 0, partial tick 0.5, no buffer source and packed light 15.
        new ThrownSpearRenderer(new EntityRendererProvider.Context(recording)).m_7392_(entity, 0, 0.5F, poseStack, null, 15);
        // One draw of the entity's spear stack at depth 1 means the renderer pushed once. Depth 0
        // afterwards means it popped again.
        assertEquals(List.of(entity.getSpearItem() + " at depth 1"), drawn);
        assertEquals(0, poseStack.depth());
    }

    @Test
    void throwingIsOneOnlyForTheSpearStackItsHolderIsUsingNow() {
        ClampedItemPropertyFunction throwing = ItemProperties.getProperty(ModItems.IRON_SPEAR.get(), new ResourceLocation("throwing"));
        ItemStack spear = new ItemStack(ModItems.IRON_SPEAR.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, spear);
        // The spear is held but not in use, so the property reads 0.
        assertEquals(0.0F, throwing.unclampedCall(spear, level, player, 0));
        // Using the spear makes this stack the player's item in use.
        spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1.0F, throwing.unclampedCall(spear, level, player, 0));
        // A copy reads 0, so the property matches only the exact stack instance. With no entity it
        // also reads 0.
        assertEquals(0.0F, throwing.unclampedCall(spear.m_41777_(), level, player, 0));
        assertEquals(0.0F, throwing.unclampedCall(spear, level, null, 0));
        player.stopUsingItem();
        ItemStack sling = new ItemStack(ModItems.SPEAR_SLING.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, sling);
        // Puts the sling in use directly, and the property still reads 0 for it.
        player.m_6672_(InteractionHand.MAIN_HAND);
        assertSame(sling, player.m_21211_());
        assertEquals(0.0F, throwing.unclampedCall(sling, level, player, 0));
    }
}
