/*
 * Checks the etherium great axe and great pickaxe area mining against EtheriumConfig, and the tool
 * classes of hammers and paxels, by breaking FRONT in small worlds. The config is one shared
 * static instance. defaultConfig resets it before each test, and a loop that changes it must reset
 * it again itself. Results are read as the air positions inside the box, so every world must first
 * be filled by place.
 */
package net.evlevo.ttt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aizistral.etherium.core.EtheriumConfig;

import example.Start;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.evlevo.ttt.init.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each world is a box of one block from -2 to 2 on every axis, with a player in front of its south side looking north
 * at the block FRONT.
 */
class MiningTest {
    private static final EtheriumConfig CONFIG = EtheriumConfig.INSTANCE;
    /**
     * Each test block carries only the given tags, so which tool is right depends on those tags
     * alone. OBSIDIAN also needs a diamond-level tool.
     */
    private static final Block LOG = block(BlockTags.f_144280_);
    private static final Block STONE = block(BlockTags.f_144282_);
    private static final Block SAND = block(BlockTags.MINEABLE_WITH_SHOVEL);
    private static final Block HAY = block(BlockTags.MINEABLE_WITH_HOE);
    private static final Block OBSIDIAN = block(BlockTags.f_144282_, BlockTags.create(new ResourceLocation("needs_diamond_tool")));
    private static final BlockPos FRONT = new BlockPos(0, 0, 2);
    private static Item axe;
    private static Item pickaxe;

    @BeforeAll
    static void start() {
        Start.boot("all");
        axe = ModItems.ETHERIUM_GREAT_AXE.get();
        pickaxe = ModItems.ETHERIUM_GREAT_PICKAXE.get();
    }

    @BeforeEach
    void defaultConfig() {
        CONFIG.axeMiningVolume = 3;
        CONFIG.pickaxeMiningRadius = 3;
        CONFIG.pickaxeMiningDepth = 1;
        CONFIG.aoeBoost = 0;
        CONFIG.disableAOEShiftInhibition = false;
    }

    @Test
    void theGreatAxeFellsTheBlocksItIsRightForInTheCubeAroundTheBrokenBlockAtOneDurabilityEach() {
        // A 3 x 3 cube around FRONT is clipped at z = 2 by the box, leaving x and y from -1 to 1
        // and z from 1 to 2: 18 positions. Minus the stone, 17 break, costing 17 durability.
        assertHarvests(axe, LOG, STONE, box(-1, -1, 1, 1, 1, 2));
        assertRightFor(axe, LOG);
    }

    @Test
    void theGreatPickaxeTunnelsTheSquareAcrossTheFaceLookedAt() {
        // Radius 3 at depth 1 gives the 3 x 3 square on the face, 9 positions; minus the log, 8
        // break.
        assertHarvests(pickaxe, STONE, LOG, box(-1, -1, 2, 1, 1, 2));
        assertRightFor(pickaxe, STONE);
    }

    @Test
    void hammersArePickaxesAndPaxelsArePickaxeAxeAndShovelOfTheirTier() {
        for (Item hammer : List.of(ModItems.BLACK_BRONZE_HAMMER.get(), ModItems.ANTHRALITE_HAMMER.get(), ModItems.ROSE_GOLD_HAMMER.get(), ModItems.ELECTRUM_HAMMER.get())) {
            assertRightFor(hammer, STONE);
        }
        for (Item paxel : List.of(ModItems.BLACK_BRONZE_PAXEL.get(), ModItems.ANTHRALITE_PAXEL.get(), ModItems.ROSE_GOLD_PAXEL.get(), ModItems.ELECTRUM_PAXEL.get())) {
            assertRightFor(paxel, STONE, LOG, SAND);
        }
        // On a block that needs a diamond-level tool, the rose gold hammer is not correct and the
        // electrum hammer is.
        assertFalse(ModItems.ROSE_GOLD_HAMMER.get().isCorrectToolForDrops(ItemStack.f_41583_, OBSIDIAN.defaultBlockState()));
        assertTrue(ModItems.ELECTRUM_HAMMER.get().isCorrectToolForDrops(ItemStack.f_41583_, OBSIDIAN.defaultBlockState()));
    }

    @Test
    void sneakingTheToggleAWrongBlockTheClientOrASizeOfMinusOneLeaveTheOneBlock() {
        for (Item tool : List.of(axe, pickaxe)) {
            Block right = tool == axe ? LOG : STONE;
            ServerPlayer sneaking = holding(tool, right);
            sneaking.setShiftKeyDown(true);
            ServerPlayer toggled = holding(tool, right);
            toggled.setShiftKeyDown(true);
            // Using the tool while sneaking toggles area mining off. Releasing shift afterwards
            // shows that the toggle, not the sneak, is what stops it.
            tool.m_7203_(toggled.m_9236_(), toggled, InteractionHand.MAIN_HAND);
            toggled.setShiftKeyDown(false);
            ServerPlayer onWrongBlock = holding(tool, right);
            onWrongBlock.m_9236_().setBlock(FRONT, (tool == axe ? STONE : LOG).defaultBlockState());
            assertEquals(Set.of(FRONT), breakFront(sneaking), "sneaking " + tool);
            assertEquals(Set.of(FRONT), breakFront(toggled), "toggled " + tool);
            assertEquals(Set.of(FRONT), breakFront(onWrongBlock), "wrong block " + tool);

            // Calling m_6813_ on a client-side level must leave every block of the box in place.
            Player client = place(new Player(new Level(true)), tool, right);
            tool.m_6813_(new ItemStack(tool), client.m_9236_(), right.defaultBlockState(), FRONT, client);
            assertEquals(Set.of(), broken(client.m_9236_()));

            CONFIG.disableAOEShiftInhibition = true;
            // place refills the box, since the earlier break emptied FRONT. With shift inhibition
            // disabled, the sneaking player mines an area again.
            assertTrue(breakFront(place(sneaking, tool, right)).size() > 1);
            // -1 turns the area off whatever the boost would add.
            CONFIG.axeMiningVolume = -1;
            CONFIG.pickaxeMiningRadius = -1;
            CONFIG.aoeBoost = 3;
            assertEquals(Set.of(FRONT), breakFront(holding(tool, right)));
            // @BeforeEach runs once per test method, so the loop restores the defaults itself
            // before the next tool.
            defaultConfig();
        }
    }

    @Test
    void theBoostWidensBothAreasFromTheBrokenBlockAndThePickaxeDepthRunsIntoTheWall() {
        CONFIG.aoeBoost = 1;
        // Boost 1 makes the axe cube 4 wide, with x from -1 to 2 and y from -2 to 1, still clipped
        // to z 1 to 2: 32 positions.
        assertEquals(box(-1, -2, 1, 2, 1, 2), breakFront(holding(axe, LOG)));
        CONFIG.pickaxeMiningDepth = 3;
        // Radius 3 + 1 gives a 4 x 4 square, with x from -1 to 2 and y from -1 to 2. Depth 3 runs
        // z through 2, 1 and 0 into the box: 48 positions.
        assertEquals(box(-1, -1, 0, 2, 2, 2), breakFront(holding(pickaxe, STONE)));
    }

    @Test
    void lookingAtTheFloorGivesAFlatSquareAndNoBlockInReachOnlyTheOneBlock() {
        BlockPos floor = new BlockPos(0, 2, 0);
        for (int pitch : new int[] {90, -90}) {
            ServerPlayer player = holding(pickaxe, STONE);
            // Stands above the box's top layer at y = 2. Pitch 90 looks straight down at floor,
            // and -90 looks straight up at nothing.
            player.m_20343_(0.5, 3, 0.5);
            player.setXRot(pitch);
            player.destroyBlock(floor);
            // Looking down gives the flat 3 x 3 square on the top layer; looking up breaks only
            // floor.
            assertEquals(pitch == 90 ? box(-1, 2, -1, 1, 2, 1) : Set.of(floor), broken(player.m_9236_()));
        }
    }

    /** Breaks FRONT among the block with the other one at (1, 1, 2): the area but that one breaks, one durability each. */
    private static void assertHarvests(Item tool, Block block, Block other, Set<BlockPos> area) {
        ServerPlayer player = holding(tool, block);
        BlockPos otherPos = new BlockPos(1, 1, 2);
        player.m_9236_().setBlock(otherPos, other.defaultBlockState());
        area.remove(otherPos);
        assertEquals(area, breakFront(player));
        // Damage on the held stack must equal the number of broken positions, FRONT included.
        assertEquals(area.size(), player.m_21120_(InteractionHand.MAIN_HAND).getDamageValue());
    }

    /** Checks that the tool is the right one, at its tier's speed, for exactly the given ones of the tagged blocks. */
    private static void assertRightFor(Item tool, Block... right) {
        float speed = ((TieredItem) tool).m_43314_().m_6624_();
        for (Block block : List.of(STONE, LOG, SAND, HAY)) {
            boolean isRight = List.of(right).contains(block);
            assertEquals(isRight, tool.isCorrectToolForDrops(ItemStack.f_41583_, block.defaultBlockState()), tool + " " + block);
            // Wrong blocks mine at the bare speed 1.
            assertEquals(isRight ? speed : 1, tool.m_8102_(ItemStack.f_41583_, block.defaultBlockState()), tool + " " + block);
        }
    }

    @SafeVarargs
    private static Block block(TagKey<Block>... tags) {
        return new Block(BlockBehaviour.Properties.m_284310_().tags(tags));
    }

    private static ServerPlayer holding(Item tool, Block block) {
        return place(new ServerPlayer(new ServerLevel()), tool, block);
    }

    /** Fills the player's level with the block and puts the player, holding a new stack of the tool, before FRONT. */
    private static <P extends Player> P place(P player, Item tool, Block block) {
        box(-2, -2, -2, 2, 2, 2).forEach(pos -> player.m_9236_().setBlock(pos, block.defaultBlockState()));
        // Puts the eyes at x = 0.5 and y = 0.5, the centre of FRONT's column and row, half a block
        // south of its face at z = 3. Yaw 180 faces north toward it.
        player.m_20343_(0.5, 0.5 - player.getEyeHeight(), 3.5);
        player.setYRot(180);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));
        return player;
    }

    private static Set<BlockPos> breakFront(ServerPlayer player) {
        player.destroyBlock(FRONT);
        return broken(player.m_9236_());
    }

    private static Set<BlockPos> broken(Level level) {
        Set<BlockPos> broken = box(-2, -2, -2, 2, 2, 2);
        // Any box position that is now air counts as broken; positions outside the box are never
        // checked.
        broken.removeIf(pos -> !level.getBlockState(pos).isAir());
        return broken;
    }

    /**
     * Inclusive on every axis, so box(-1, -1, 2, 1, 1, 2) holds 9 positions. The set is mutable,
     * so callers may remove from it.
     */
    private static Set<BlockPos> box(int x0, int y0, int z0, int x1, int y1, int z1) {
        Set<BlockPos> box = new HashSet<>();
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    box.add(new BlockPos(x, y, z));
                }
            }
        }
        return box;
    }
}
