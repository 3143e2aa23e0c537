/*
 * Boots the game once for the class with every optional mod, then checks the armor, tool and spear
 * items the mod registers. Texture paths, dye tints, cauldron washing, the electrum speed bonus,
 * material and tier numbers and repair ingredients are each read back through the game's own item,
 * registry and attribute calls. The booted game lives in one static field that all tests share.
 * ClientTest reuses tttItems and shipped.
 */
package net.evlevo.ttt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import example.Start;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.registries.ForgeRegistries;
import net.evlevo.ttt.init.ModItems;
import net.evlevo.ttt.item.SpearItem;
import net.evlevo.ttt.item.tier.TTTArmorMaterials;
import net.evlevo.ttt.item.tier.TTTTiers;

import nl.sniffiandros.sniffsweapons.item.DyeableArmorItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmourTest {
    private static StandInGame game;

    @BeforeAll
    static void start() {
        // Runs before any test, and every test reads items and colour handlers from this one boot.
        game = Start.boot("all");
    }

    /**
     * Returns the registered items in the ttt namespace that are instances of type. They come in
     * the registry's key order, as an unmodifiable list.
     */
    static List<Item> tttItems(Class<?> type) {
        return ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("ttt")).map(ForgeRegistries.ITEMS::getValue).filter(type::isInstance).toList();
    }

    /**
     * True when the texture exists on the test classpath. For example,
     * ttt:textures/models/armor/stylish_steel.png is looked up as
     * /assets/ttt/textures/models/armor/stylish_steel.png.
     */
    static boolean shipped(ResourceLocation texture) {
        return ArmourTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.m_135815_()) != null;
    }

    /**
     * Asks the item for its armor texture for a fresh stack in the item's own slot, with no
     * wearer. A null layer is the base layer and "overlay" is the second. The cast means only
     * armor items may be passed.
     */
    private static String texture(Item item, String layer) {
        return item.getArmorTexture(new ItemStack(item), null, ((ArmorItem) item).m_40402_(), layer);
    }

    @Test
    void everyPieceNamesItsTypeAndMaterialTextureForEachLayerAndItIsShipped() {
        // The fixed cases come first, one per piece family. The clothed cuirass takes its base
        // layer from sniffsweapons and only its overlay from ttt.
        assertEquals("ttt:textures/models/armor/stylish_rose_gold.png", texture(ModItems.ROSE_GOLD_SURCOAT.get(), "overlay"));
        assertEquals("ttt:textures/models/armor/horned_black_bronze.png", texture(ModItems.BLACK_BRONZE_HORNED_HELM.get(), null));
        assertEquals("ttt:textures/models/armor/samurai_electrum.png", texture(ModItems.ELECTRUM_DO.get(), "overlay"));
        assertEquals("ttt:textures/models/armor/clothed_rose_quartz_cuirass_layer.png", texture(ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS.get(), "overlay"));
        assertEquals("sniffsweapons:textures/models/armor/clothed_cuirass_color.png", texture(ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS.get(), null));
        List<Item> pieces = tttItems(DyeableArmorItem.class);
        // Seventy dyeable pieces are expected with every optional mod loaded.
        assertEquals(70, pieces.size());
        for (Item piece : pieces) {
            // Strips the family prefix and the slot suffix from the registry path to leave the
            // material. For example, clothed_rose_quartz_cuirass gives rose_quartz and
            // black_bronze_horned_helm gives black_bronze.
            String material = ForgeRegistries.ITEMS.getKey(piece).m_135815_().replaceAll("^(plated|clothed)_|_(horned_helm|helm|surcoat|chestplate|kabuto|do|cuirass)$", "");
            for (String layer : new String[] {null, "overlay"}) {
                String texture = texture(piece, layer);
                // Read as: a sniffsweapons texture, OR a ttt texture that names the piece's
                // material AND is shipped. So only ttt textures are checked for a file on the
                // classpath.
                assertTrue(texture.startsWith("sniffsweapons:") || texture.matches("ttt:textures/models/armor/(stylish|horned|samurai|clothed)_" + material + "(_cuirass_layer)?\\.png")
                        && shipped(new ResourceLocation(texture)), piece + " " + layer + " " + texture);
            }
        }
    }

    @Test
    void eachHandlerTintsLayerZeroWithTheDyeElseTheBuiltColourAndLeavesHigherLayers() {
        List<Item> dyeable = tttItems(DyeableLeatherItem.class);
        // Equal sets mean every dyeable ttt item has a colour handler and no other item has one.
        assertEquals(Set.copyOf(dyeable), game.itemColors.getHandlers().keySet());
        // An undyed stack gives the piece's built colour on layer 0: 0xA06540 for the plated steel
        // chestplate and 0xFFFFFF for the steel kabuto.
        assertEquals(0xA06540, game.itemColors.getColor(new ItemStack(ModItems.PLATED_STEEL_CHESTPLATE.get()), 0));
        assertEquals(0xFFFFFF, game.itemColors.getColor(new ItemStack(ModItems.STEEL_KABUTO.get()), 0));
        for (Item item : dyeable) {
            ItemStack stack = new ItemStack(item);
            ((DyeableLeatherItem) item).setColor(stack, 0x123456);
            assertEquals(0x123456, game.itemColors.getColor(stack, 0), item.toString());
            // Layer 1 stays at -1, the untinted value, even when the stack is dyed.
            assertEquals(-1, game.itemColors.getColor(stack, 1), item.toString());
        }
    }

    @Test
    void theWaterCauldronWashesTheDyeOffEachPieceCommonSetupNames() {
        // The map holds 50 items, each a DyeableLeatherItem mapped to the same shared interaction
        // object.
        assertEquals(50, CauldronInteraction.f_175607_.size());
        CauldronInteraction.f_175607_.forEach((item, interaction) -> {
            assertInstanceOf(DyeableLeatherItem.class, item);
            assertSame(CauldronInteraction.f_175615_, interaction, item.toString());
        });
        Item cuirass = ModItems.CLOTHED_BLACK_BRONZE_CUIRASS.get();
        ItemStack stack = new ItemStack(cuirass);
        ((DyeableLeatherItem) cuirass).setColor(stack, 0x123456);
        Level level = new Level(false);
        // The interaction is called with a null block state and position, and it must report
        // SUCCESS on the dyed stack.
        assertEquals(InteractionResult.SUCCESS, CauldronInteraction.f_175607_.get(cuirass).interact(null, level, null, new Player(level), InteractionHand.MAIN_HAND, stack));
        // Once washed, layer 0 falls back to the cuirass's built colour, so the dye 0x123456 is
        // gone.
        assertEquals(0xA06540, game.itemColors.getColor(stack, 0));
    }

    private static double sum(Item item, EquipmentSlot slot, Attribute attribute) {
        // Adds up the raw amounts of all modifiers of the attribute in the slot for a fresh stack,
        // whatever their operation.
        return item.getAttributeModifiers(slot, new ItemStack(item)).get(attribute).stream().mapToDouble(AttributeModifier::getAmount).sum();
    }

    @Test
    void electrumPiecesAddFivePercentSpeedOnlyInTheirOwnSlotEachUnderItsOwnId() {
        // Picks the armor whose string form contains "electrum"; seven pieces are expected.
        List<Item> electrum = tttItems(ArmorItem.class).stream().filter(item -> item.toString().contains("electrum")).toList();
        assertEquals(7, electrum.size());
        Set<UUID> ids = new HashSet<>();
        for (Item item : electrum) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                Multimap<Attribute, AttributeModifier> own = item.m_7167_(slot);
                Multimap<Attribute, AttributeModifier> all = item.getAttributeModifiers(slot, new ItemStack(item));
                // In any slot but the piece's own, the stack-aware modifiers must equal those from
                // m_7167_ unchanged.
                if (slot != ((ArmorItem) item).m_40402_()) {
                    assertEquals(own, all, item + " " + slot);
                    continue;
                }
                assertTrue(all.entries().containsAll(own.entries()) && !own.isEmpty());
                // In its own slot exactly one entry is added on top of the non-empty baseline, and
                // it must be the 0.05 MULTIPLY_BASE speed modifier.
                assertEquals(own.size() + 1, all.size());
                AttributeModifier speed = all.get(Attributes.f_22279_).iterator().next();
                assertEquals(0.05, speed.getAmount());
                assertEquals(AttributeModifier.Operation.MULTIPLY_BASE, speed.getOperation());
                ids.add(speed.getId());
            }
        }
        // Seven distinct ids for seven pieces means no two pieces share an id.
        assertEquals(7, ids.size());
        Player player = new Player(new Level(false));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.ELECTRUM_KABUTO.get()));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.CLOTHED_ELECTRUM_CUIRASS.get()));
        // Base speed 0.1 plus two MULTIPLY_BASE bonuses of 0.05 each gives 0.1 + 0.1 x 0.05 x 2 =
        // 0.11.
        assertEquals(0.11, player.getAttributeValue(Attributes.f_22279_), 1e-9);
    }

    @Test
    void armourMaterialsGiveDurabilityAndDefencePerSlotAndReachTheWearer() {
        // Black bronze: multiplier 27, defence 2, 5, 6, 2 for feet, legs, chest, head.
        List<Item> set = Stream.of(ModItems.BLACK_BRONZE_BOOTS, ModItems.BLACK_BRONZE_LEGGINGS, ModItems.BLACK_BRONZE_CHESTPLATE, ModItems.BLACK_BRONZE_HELMET).map(item -> item.get()).toList();
        // Durability is the per-slot base of 13, 15, 16 and 11 times the multiplier 27. For
        // example, the boots get 13 x 27 = 351.
        assertEquals(List.of(13 * 27, 15 * 27, 16 * 27, 11 * 27), set.stream().map(Item::getMaxDamage).toList());
        // Defence is the sum of the armor modifiers each piece gives in its own slot.
        assertEquals(List.of(2.0, 5.0, 6.0, 2.0), set.stream().map(item -> sum(item, ((ArmorItem) item).m_40402_(), Attributes.ARMOR)).toList());
        assertEquals(10, set.get(0).m_6473_());
        ArmorItem surcoat = (ArmorItem) ModItems.STEEL_SURCOAT.get();
        assertEquals("ttt:steel", surcoat.getMaterial().m_6082_());
        Player player = new Player(new Level(false));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(surcoat));
        // Wearing only the steel surcoat gives the player 8 armor, 1 toughness and 0.05 knockback
        // resistance, the last compared within 1e-6.
        assertEquals(8.0, player.getAttributeValue(Attributes.ARMOR));
        assertEquals(1.0, player.getAttributeValue(Attributes.ARMOR_TOUGHNESS));
        assertEquals(0.05, player.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-6);
    }

    @Test
    void tiersGiveToolsAndSpearsTheirUsesSpeedDamageLevelAndEnchantability() {
        DiggerItem pickaxe = (DiggerItem) ModItems.BLACK_BRONZE_PICKAXE.get();
        ItemStack stack = new ItemStack(pickaxe);
        // These test blocks are tagged mineable by pickaxe plus needs_iron_tool or
        // needs_diamond_tool, to probe how far the tier can harvest.
        BlockState ironOre = new Block(BlockBehaviour.Properties.m_284310_().tags(BlockTags.f_144282_, BlockTags.create(new ResourceLocation("needs_iron_tool")))).defaultBlockState();
        BlockState diamondOre = new Block(BlockBehaviour.Properties.m_284310_().tags(BlockTags.f_144282_, BlockTags.create(new ResourceLocation("needs_diamond_tool")))).defaultBlockState();
        // Black bronze must give 512 uses, speed 5.5 on a block it is right for, and attack damage
        // written as 1 + 1.8. It must harvest the iron-level block but not the diamond-level one,
        // with enchantability 22.
        assertEquals(512, pickaxe.getMaxDamage());
        assertEquals(5.5F, pickaxe.m_8102_(stack, ironOre));
        assertEquals(1 + 1.8F, pickaxe.m_41008_());
        assertTrue(pickaxe.isCorrectToolForDrops(stack, ironOre));
        assertFalse(pickaxe.isCorrectToolForDrops(stack, diamondOre));
        assertEquals(22, pickaxe.m_6473_());
        // The flint spear must give 20 uses, main-hand attack modifiers summing to 3.0, and
        // enchantability 5.
        SpearItem spear = (SpearItem) ModItems.FLINT_SPEAR.get();
        assertEquals(20, spear.getMaxDamage());
        assertEquals(2.0 + 1.0, sum(spear, EquipmentSlot.MAINHAND, Attributes.f_22281_));
        assertEquals(5, spear.m_6473_());
    }

    private static String named(Ingredient ingredient) {
        // Names a tag ingredient as # plus the tag id, and any other ingredient by the string of
        // its items array, such as [minecraft:copper_ingot].
        return ingredient.getTag() != null ? "#" + ingredient.getTag().location() : ingredient.getItems().toString();
    }

    @Test
    void eachRepairIngredientIsOfTheItemOrTagItNames() {
        // Expected in enum declaration order: seven armor materials here and six tiers below.
        assertEquals(List.of("[minecraft:copper_ingot]", "#forge:ingots/steel", "[create_ironworks:bronze_ingot]", "[ttt:black_bronze_ingot]", "#forge:ingots/brass",
                "#forge:plates/sturdy", "#forge:gem/rose_quartz"), Stream.of(TTTArmorMaterials.values()).map(material -> named(material.m_6230_())).toList());
        assertEquals(List.of("[minecraft:flint]", "[minecraft:copper_ingot]", "[create_ironworks:bronze_ingot]", "[ttt:black_bronze_ingot]", "#forge:ingots/brass",
                "#forge:ingots/steel"), Stream.of(TTTTiers.values()).map(tier -> named(tier.m_6282_())).toList());
    }
}
