/*
 * Boots every mod once, then drives an iron spear through a new server level for each test. The
 * hold helper starts using the main-hand item, ticks the level, releases the item and returns the
 * first thrown spear found in the level. The tests then check throw speed along +z, wear and
 * stats, the off-hand sling, hits, passing through targets, return to the owner, sticking in
 * blocks and despawning, save and load, melee attributes and which enchantments the table allows.
 * Because the level is an instance field, each test starts with an empty level of its own.
 */
package net.evlevo.ttt.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Start;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.evlevo.ttt.init.ModEntities;
import net.evlevo.ttt.init.ModItems;
import net.evlevo.ttt.item.SpearItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpearTest {
    /**
     * A bare living-entity type built inside the test, so targets need no registered mob; the
     * assertions take 20 as an untouched target's health.
     */
    private static final EntityType<LivingEntity> TARGET = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MISC).m_20712_("target");
    /** Iron spear: melee 3 + tier bonus 2, thrown 8. */
    private static final float THROWN = 8.0F;
    /** The throw's inaccuracy spreads its velocity by about 0.0075 x speed on each axis; this is five times that at 4.0. */
    private static final double SPREAD = 0.15;
    /**
     * Ticking this level moves every entity in it, and its playedSounds and particles lists record
     * the effects the tests look for.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        // Runs once for the whole class with all mods present; every ModItems and ModEntities
        // lookup below relies on it having run first.
        Start.boot("all");
    }

    private static ItemStack spear(Enchantment... enchantments) {
        ItemStack spear = new ItemStack(ModItems.IRON_SPEAR.get());
        for (Enchantment enchantment : enchantments) {
            // Each repeat of an enchantment raises its level by one from the level already on the
            // stack, so passing the same one three times gives level 3.
            spear.enchant(enchantment, spear.getEnchantmentLevel(enchantment) + 1);
        }
        return spear;
    }

    /** A player at the origin looking along +z, holding these. */
    private ServerPlayer player(ItemStack mainHand, ItemStack offHand) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, mainHand);
        player.setItemInHand(InteractionHand.OFF_HAND, offHand);
        level.m_7967_(player);
        return player;
    }

    /**
     * Places a target on the z axis, in the throw's path, z blocks ahead of a player at the
     * origin.
     */
    private LivingEntity target(double z) {
        LivingEntity target = TARGET.create(level);
        target.m_20343_(0, 0, z);
        level.m_7967_(target);
        return target;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Uses the held spear, holds it for the ticks given and lets go; the spear thrown, if any. */
    private ThrownSpearEntity hold(ServerPlayer player, int ticks) {
        ItemStack spear = player.m_21120_(InteractionHand.MAIN_HAND);
        spear.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        tick(ticks);
        player.releaseUsingItem();
        // Returns null when nothing was thrown. findFirst only picks the new spear while no
        // earlier thrown spear is still in the level.
        return level.getEntities().stream().filter(ThrownSpearEntity.class::isInstance).map(ThrownSpearEntity.class::cast).findFirst().orElse(null);
    }

    /**
     * Reads the item a thrown spear carries by writing the entity to a tag and rebuilding the
     * stack from its SpearItem entry, so the check sees what would be saved.
     */
    private static ItemStack saved(ThrownSpearEntity spear) {
        CompoundTag tag = new CompoundTag();
        spear.m_7380_(tag);
        return ItemStack.m_41712_(tag.m_128469_("SpearItem"));
    }

    @Test
    void aSpearHeldFifteenTicksIsThrownAlongTheLookAndLeavesTheInventory() {
        ItemStack spear = spear();
        ServerPlayer player = player(spear, ItemStack.f_41583_);
        // Fifteen ticks is the shortest hold that throws; the next test shows that 14 throws
        // nothing.
        ThrownSpearEntity thrown = hold(player, 15);
        assertEquals(2.5, thrown.m_20184_().f_82481_, SPREAD);
        assertSame(ModItems.IRON_SPEAR.get(), thrown.getSpearItem().m_41720_());
        // One point of wear shows both on the stack saved in the entity and on the stack that was
        // held, and that stack is gone from the inventory afterwards.
        assertEquals(1, saved(thrown).getDamageValue());
        assertEquals(1, spear.getDamageValue());
        assertFalse(player.m_150109_().items.contains(spear));
        assertEquals(1, player.getStat(Stats.f_12982_.m_12902_(ModItems.IRON_SPEAR.get())));
    }

    @Test
    void aSpearLetGoEarlyStaysAndOneThrownInCreativeIsKeptUnworn() {
        ItemStack early = spear();
        ServerPlayer player = player(early, ItemStack.f_41583_);
        // One tick short of the needed hold: nothing is thrown, the throw stat stays at 0 and the
        // very same stack stays in the main hand.
        assertNull(hold(player, 14));
        assertEquals(0, player.getStat(Stats.f_12982_.m_12902_(ModItems.IRON_SPEAR.get())));
        assertSame(early, player.m_21120_(InteractionHand.MAIN_HAND));

        ItemStack kept = spear();
        ServerPlayer creative = player(kept, ItemStack.f_41583_);
        // Only this flag differs from the first player; with it set the throw still happens, but
        // the held stack stays in hand without wear.
        creative.m_150110_().f_35937_ = true;
        assertTrue(hold(creative, 15) != null);
        assertSame(kept, creative.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals(0, kept.getDamageValue());
    }

    @Test
    void aSlingInTheOffHandThrowsFasterAndWearsOutButNotInCreative() {
        ItemStack sling = new ItemStack(ModItems.SPEAR_SLING.get());
        // 63 of the sling's 64 points are already used, so the single point of wear from this
        // throw breaks it and leaves the stack empty.
        sling.setDamageValue(63);
        ThrownSpearEntity thrown = hold(player(spear(), sling), 15);
        // With the sling in the off hand the +z speed is 4.0, against 2.5 without it.
        assertEquals(4.0, thrown.m_20184_().f_82481_, SPREAD);
        assertTrue(sling.isEmpty());
        assertTrue(level.playedSounds.contains(SoundEvents.f_12018_));

        ItemStack reinforced = new ItemStack(ModItems.REINFORCED_SPEAR_SLING.get());
        ServerPlayer creative = player(spear(), reinforced);
        creative.m_150110_().f_35937_ = true;
        // Under the same flag as in the test above, the reinforced sling takes no wear; its
        // maximum of 128 is double the plain sling's 64.
        hold(creative, 15);
        assertEquals(0, reinforced.getDamageValue());
        assertEquals(64, ModItems.SPEAR_SLING.get().getMaxDamage());
        assertEquals(128, reinforced.getMaxDamage());

        List<Component> tooltip = new ArrayList<>();
        reinforced.m_41720_().m_7373_(reinforced, level, tooltip, TooltipFlag.NORMAL);
        // The reinforced sling shows the plain sling's tooltip key, styled gray, as its first
        // line.
        assertEquals("item.ttt.spear_sling.tooltip", ((MutableComponent) tooltip.get(0)).getKey());
        assertSame(ChatFormatting.GRAY, ((MutableComponent) tooltip.get(0)).getStyle());
    }

    @Test
    void aThrownSpearHurtsTheFirstEntityOnItsPathAsItsThrowersAttack() {
        // Passing the first enchantment twice gives it level 2; the second is at level 1.
        ServerPlayer player = player(spear(Enchantments.f_44977_, Enchantments.f_44977_, Enchantments.f_44981_), ItemStack.f_41583_);
        LivingEntity target = target(4);
        hold(player, 15);
        // Ticks one at a time, at most 10 times, and stops as soon as health leaves 20, so the
        // checks run right after the first hit whatever the flight time.
        for (int i = 0; i < 10 && target.getHealth() == 20; i++) {
            tick(1);
        }
        // The expected loss is 8 + 0.35 × 2 + 0.35 = 9.05, which leaves 10.95 of the 20.
        assertEquals(20 - (THROWN + 0.35F * 2 + 0.35F), target.getHealth(), 1e-4);
        // The damage is credited to the thrower and carries the "player" type, and the target is
        // left with 80 fire ticks.
        assertSame(player, target.getLastDamageSource().getEntity());
        assertEquals("player", target.getLastDamageSource().getType());
        assertEquals(80, target.getRemainingFireTicks());
        assertTrue(level.particles.contains(ParticleTypes.f_123808_));
    }

    @Test
    void piercingPassesThroughThatManyTargetsThenTheNextBouncesItAndWearsIt() {
        ServerPlayer piercer = player(spear(Enchantments.f_44961_), ItemStack.f_41583_);
        List<LivingEntity> targets = List.of(target(3), target(6), target(9));
        ThrownSpearEntity thrown = hold(piercer, 15);
        tick(8);
        // With one level of this enchantment, the spear passes the target at 3 and hurts the one
        // at 6. That second hit bounces it back before it reaches 9, so its +z speed turns
        // negative.
        assertEquals(List.of(true, true, false), targets.stream().map(target -> target.getHealth() < 20).toList());
        assertTrue(thrown.m_20184_().f_82481_ < 0);
        // Wear reaches 2: one point for the throw and one for the hit that bounced it.
        assertEquals(2, saved(thrown).getDamageValue());
        level.getEntities().forEach(entity -> entity.m_146870_());

        LivingEntity first = target(3);
        LivingEntity second = target(6);
        hold(player(spear(), ItemStack.f_41583_), 15);
        tick(8);
        assertTrue(first.getHealth() < 20);
        // Without the enchantment the target at 3 stops the spear, so the one at 6 keeps all 20
        // health.
        assertEquals(20, second.getHealth());
    }

    @Test
    void aLoyalSpearFliesBackAfterItsHitAndIsPickedUpByItsOwner() {
        // Level 3 is what the pickup check looks for, so the inventory must hold this same
        // enchanted spear, not a fresh one.
        ServerPlayer player = player(spear(Enchantments.f_44955_, Enchantments.f_44955_, Enchantments.f_44955_), ItemStack.f_41583_);
        target(4);
        ThrownSpearEntity thrown = hold(player, 15);
        // Forty ticks leave time for the hit at 4, the flight back to the origin and the pickup.
        tick(40);
        assertTrue(thrown.isRemoved());
        assertTrue(player.m_150109_().items.stream().anyMatch(stack -> stack.m_41720_() == ModItems.IRON_SPEAR.get() && stack.getEnchantmentLevel(Enchantments.f_44955_) == 3));
    }

    @Test
    void aLoyalSpearWhoseOwnerIsDeadDropsAsAnItem() {
        ServerPlayer player = player(spear(Enchantments.f_44955_), ItemStack.f_41583_);
        target(4);
        ThrownSpearEntity thrown = hold(player, 15);
        // The owner's health drops to 0 right after the throw, so the loyal spear ends up as an
        // item entity in the level instead of flying back.
        player.setHealth(0);
        tick(5);
        assertTrue(thrown.isRemoved());
        assertTrue(level.getEntities().stream().anyMatch(entity -> entity instanceof ItemEntity item && item.getItem().m_41720_() == ModItems.IRON_SPEAR.get()));
    }

    @Test
    void aSpearStuckInABlockIsPickedUpByAWalkerOrDespawnsUnlessLoyal() {
        Block wall = new Block(BlockBehaviour.Properties.m_284310_());
        // Builds a 3 by 3 wall at z = 5, with x from -1 to 1 and y from 0 to 2, across the throw's
        // path.
        for (int x = -1; x < 2; x++) {
            for (int y = 0; y < 3; y++) {
                level.setBlock(new BlockPos(x, y, 5), wall.defaultBlockState());
            }
        }
        ThrownSpearEntity stuck = hold(player(spear(), ItemStack.f_41583_), 15);
        // Three ticks at about 2.5 a tick take the spear past 5, so by then it has met the wall.
        tick(3);
        assertTrue(stuck.f_36703_);
        ServerPlayer walker = new ServerPlayer(level);
        // The walker stands one block short of the spear on z; a single level tick is enough for
        // it to take the spear into its first inventory slot.
        walker.m_20343_(stuck.m_20185_(), 0, stuck.m_20189_() - 1);
        level.m_7967_(walker);
        tick(1);
        assertTrue(stuck.isRemoved());
        assertSame(ModItems.IRON_SPEAR.get(), walker.m_150109_().items.get(0).m_41720_());
        level.getEntities().forEach(entity -> entity.m_146870_());

        ThrownSpearEntity left = hold(player(spear(), ItemStack.f_41583_), 15);
        // The loyal spear is built with an owner that is then cleared, so only its enchantment
        // sets it apart from the other spear.
        ThrownSpearEntity loyal = new ThrownSpearEntity(level, new ServerPlayer(level), spear(Enchantments.f_44955_));
        loyal.setOwner(null);
        level.m_7967_(loyal);
        // After 1199 ticks the plain spear is still there, and after 5 more it is gone, so its
        // lifetime ends between 1200 and 1204 ticks; the loyal one stays.
        tick(1199);
        assertFalse(left.isRemoved());
        tick(5);
        assertTrue(left.isRemoved());
        assertFalse(loyal.isRemoved());
    }

    @Test
    void aSavedSpearLoadsWithItsItemDamageEnchantmentsAndDealtDamage() {
        ServerPlayer player = player(spear(Enchantments.f_44977_, Enchantments.f_44961_, Enchantments.f_44955_), ItemStack.f_41583_);
        ThrownSpearEntity thrown = hold(player, 15);
        CompoundTag beforeHit = new CompoundTag();
        // The tag is written right after the throw, before any hit; a new entity then loads it, so
        // owner, position and the +z speed of 2.5 are set again by hand.
        thrown.m_7380_(beforeHit);
        thrown.m_146870_();

        ThrownSpearEntity loaded = ModEntities.THROWN_SPEAR.get().create(level);
        loaded.m_7378_(beforeHit);
        loaded.setOwner(player);
        loaded.m_20343_(0, 1, 1);
        loaded.m_20334_(0, 0, 2.5);
        level.m_7967_(loaded);
        LivingEntity first = target(3);
        LivingEntity second = target(6);
        tick(40);
        // The first target loses 8 + 0.7 = 8.7, leaving 11.3.
        assertEquals(20 - (THROWN + 0.7F), first.getHealth(), 1e-4);
        // Since the enchantments were carried through the load, the spear goes on to hurt the
        // target at 6 and ends up back in the owner's inventory.
        assertTrue(second.getHealth() < 20);
        assertTrue(loaded.isRemoved());
        assertTrue(player.m_150109_().items.stream().anyMatch(stack -> stack.getEnchantmentLevel(Enchantments.f_44961_) == 1));

        CompoundTag afterHit = new CompoundTag();
        // The state after the hits is saved into a third entity without an owner; the target at 4
        // keeps all 20 health, so what the spear had already dealt came through the tag.
        loaded.m_7380_(afterHit);
        ThrownSpearEntity spent = ModEntities.THROWN_SPEAR.get().create(level);
        spent.m_7378_(afterHit);
        spent.m_20334_(0, 0, 2.5);
        level.m_7967_(spent);
        LivingEntity third = target(4);
        tick(3);
        assertEquals(20, third.getHealth());
    }

    @Test
    void inTheMainHandASpearHitsForItsMeleeDamageTwiceAndWears() {
        ItemStack spear = spear();
        ServerPlayer player = player(spear, ItemStack.f_41583_);
        // Attack damage is 1 + 3 + 2 = 6, a base of 1 plus the spear's melee 3 and tier bonus 2;
        // attack speed is 4 - 2.4 = 1.6.
        assertEquals(1 + 3 + 2, player.getAttributeValue(Attributes.f_22281_), 1e-6);
        assertEquals(4 - 2.4, player.getAttributeValue(Attributes.f_22283_), 1e-6);
        // In the off hand the spear adds no attribute modifiers.
        assertTrue(spear.m_41720_().getAttributeModifiers(EquipmentSlot.OFFHAND, spear).isEmpty());
        LivingEntity target = target(1);
        // The level is ticked 20 times before the swing; the target at 1 ends at 20 - 6 - 5 = 9.
        tick(20);
        player.attack(target);
        assertEquals(20 - 6 - 5, target.getHealth(), 1e-4);
        // One melee hit costs one point of wear.
        assertEquals(1, spear.getDamageValue());
    }

    @Test
    void loyaltyPiercingAndWeaponEnchantmentsFitAtTheTableButNotSweepingOrKnockback() {
        Item spear = ModItems.IRON_SPEAR.get();
        ItemStack stack = new ItemStack(spear);
        // The table accepts these four and refuses the three in the next list, one of which is a
        // digger-category enchantment built right here.
        for (Enchantment fits : List.of(Enchantments.f_44955_, Enchantments.f_44961_, Enchantments.f_44977_, Enchantments.f_44981_)) {
            assertTrue(spear.canApplyAtEnchantingTable(stack, fits), fits::toString);
        }
        for (Enchantment refused : List.of(Enchantments.f_44983_, Enchantments.f_44980_, new Enchantment("efficiency", EnchantmentCategory.DIGGER))) {
            assertFalse(spear.canApplyAtEnchantingTable(stack, refused), refused::toString);
        }
        assertTrue(spear.m_8120_(stack));
        // The value 14 and the melee damage 3 + 2 = 5 are checked straight on the registered iron
        // spear.
        assertEquals(14, spear.m_6473_());
        assertEquals(3 + 2, ((SpearItem) spear).getMeleeDamage());
    }
}
