/*
 * Boots every mod once, looks up the four etherium items and checks how they behave in a new
 * server level for each test. The player helper puts an item in the main hand and sets sneaking,
 * and use calls the held item's use directly. Ticks go to the player alone, never the level, so
 * cooldowns run while targets stay where they were placed. Tests cover the spear's pulse and its
 * shared cooldown, the axe and pickaxe slams, the sneak toggle of area effects, the naginata's
 * dash, sweep and refusals, the great sword's properties, and the tooltip lines.
 */
package net.evlevo.ttt.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aizistral.enigmaticlegacy.api.materials.EnigmaticMaterials;
import com.aizistral.etherium.core.EtheriumConfig;
import com.aizistral.etherium.core.IEtheriumTool;

import example.Start;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import net.evlevo.ttt.Reference;
import net.evlevo.ttt.entity.ThrownSpearEntity;
import net.evlevo.ttt.init.ModItems;

import nl.sniffiandros.sniffsweapons.item.GreatSwordItem;
import nl.sniffiandros.sniffsweapons.reg.ParticlesReg;
import nl.sniffiandros.sniffsweapons.reg.SoundsReg;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EtheriumTest {
    /**
     * A bare living-entity type built inside the test, with no registry entry; the assertions take
     * 20 as an untouched target's health.
     */
    private static final EntityType<LivingEntity> TARGET = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MISC).m_20712_("target");
    /**
     * These four are filled in by start after the boot and shared by every test.
     */
    private static Item spear;
    private static Item axe;
    private static Item pickaxe;
    private static Item naginata;
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() {
        Start.boot("all");
        spear = ModItems.ETHERIUM_SPEAR.get();
        axe = ModItems.ETHERIUM_GREAT_AXE.get();
        pickaxe = ModItems.ETHERIUM_GREAT_PICKAXE.get();
        naginata = ModItems.ETHERIUM_NAGINATA.get();
    }

    /** A player at the origin looking along +z, holding the item, fully charged for an attack. */
    private ServerPlayer player(Item item, boolean sneaking) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        player.setShiftKeyDown(sneaking);
        level.m_7967_(player);
        tick(player, 40);
        return player;
    }

    /**
     * With the player looking along +z, x sets a target's offset to the side and z its distance
     * ahead.
     */
    private LivingEntity target(double x, double z) {
        LivingEntity target = TARGET.create(level);
        target.m_20343_(x, 0, z);
        level.m_7967_(target);
        return target;
    }

    /**
     * Only the player is ticked, never the level, so a target's velocity stays as the hit or pulse
     * left it for the checks to read.
     */
    private static void tick(ServerPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
    }

    private InteractionResult use(ServerPlayer player, InteractionHand hand) {
        // Returns only the result of the held item's use, so tests can compare it to SUCCESS or
        // PASS.
        return player.m_21120_(hand).m_41720_().m_7203_(level, player, hand).getResult();
    }

    @Test
    void aSneakingUseOfTheSpearPushesEveryoneAroundAwayAndCoolsDownFor80Ticks() {
        ServerPlayer player = player(spear, true);
        LivingEntity near = target(2, 0);
        LivingEntity far = target(6, 0);
        assertSame(InteractionResult.SUCCESS, use(player, InteractionHand.MAIN_HAND));
        // The target at 2 is pushed 1 along +x, away from the player, and 0.9 upward; the one at 6
        // is out of reach, and the player itself does not move.
        assertEquals(1, near.m_20184_().f_82479_, 1e-6);
        assertEquals(0.9, near.m_20184_().f_82480_, 1e-6);
        assertTrue(near.f_19864_);
        assertEquals(0, far.m_20184_().m_82553_(), 1e-6);
        assertEquals(0, player.m_20184_().m_82553_(), 1e-6);
        assertTrue(level.playedSounds.contains(SoundEvents.f_11913_));
        // Exactly 20 particles of this kind are emitted.
        assertEquals(20, level.particles.stream().filter(ParticleTypes.f_123759_::equals).count());
        // The pulse ends the use at once, so this reads false here, unlike after the plain use in
        // the next test.
        assertFalse(player.m_6117_());
        // The cooldown still holds after 79 ticks and is gone after 80.
        tick(player, 79);
        assertTrue(player.m_36335_().m_41519_(spear));
        tick(player, 1);
        assertFalse(player.m_36335_().m_41519_(spear));
    }

    @Test
    void theSpearsPulseCooldownIsSharedByUseAndHitAndBlocksBoth() {
        ServerPlayer player = player(spear, true);
        LivingEntity target = target(0, 1);
        LivingEntity near = target(2, 0);
        player.attack(target);
        // A sneaking hit sets off the same pulse, lifting the target at (2, 0) by 0.9, and starts
        // the spear's cooldown.
        assertEquals(0.9, near.m_20184_().f_82480_, 1e-6);
        assertTrue(player.m_36335_().m_41519_(spear));
        // Two amounts, 1 + 4 + 5 = 10 and 4 + 5 = 9, come off the struck target, leaving 1.
        assertEquals(20 - (1 + 4 + 5) - (4 + 5), target.getHealth(), 1e-4);

        near.m_20334_(0, 0, 0);
        // While the cooldown runs, neither a second hit nor a sneaking use moves the nearby
        // target. The use instead starts an ordinary hold, yet letting go after 20 ticks throws no
        // spear.
        player.attack(target);
        use(player, InteractionHand.MAIN_HAND);
        assertEquals(0, near.m_20184_().m_82553_(), 1e-6);
        assertTrue(player.m_6117_());
        tick(player, 20);
        player.releaseUsingItem();
        assertFalse(level.getEntities().stream().anyMatch(ThrownSpearEntity.class::isInstance));

        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(spear));
        // Held in the off hand, the spear's use passes.
        assertSame(InteractionResult.PASS, use(player, InteractionHand.OFF_HAND));
    }

    @Test
    void theGreatAxeSlamsOnlyOnAChargedFallingHit() {
        ServerPlayer player = player(axe, false);
        LivingEntity target = target(0, 1);
        // The struck target gets 100 health so it survives every hit; the neighbour at (1, 1)
        // shows whether a slam happened.
        target.setHealth(100);
        LivingEntity near = target(1, 1);
        // Without this field set, a hit reaches only its target, with the axe's hit sound and
        // particle.
        player.attack(target);
        assertEquals(20, near.getHealth());
        assertTrue(level.playedSounds.contains(SoundsReg.GREAT_AXE_HIT.get()));
        assertTrue(level.particles.contains(ParticlesReg.HEAVY_SWEEP_PARTICLE.get()));

        player.f_19789_ = 1;
        // Setting the field to 1 right after a hit is not enough, since no ticks have passed;
        // after 40 more ticks the same hit slams.
        player.attack(target);
        assertEquals(20, near.getHealth());
        tick(player, 40);
        player.attack(target);
        // The neighbour loses half of 12 + 5, which is 8.5, leaving 11.5, and the player takes no
        // damage from its own slam.
        assertEquals(20 - (12 + 5) / 2F, near.getHealth(), 1e-4);
        assertTrue(level.playedSounds.contains(SoundsReg.GREAT_AXE_SLAM.get()));
        assertEquals(20, player.getHealth());
    }

    @Test
    void theGreatPickaxeSlowsWhatItHitsAndItsSlamDrivesTheTargetDown() {
        ServerPlayer player = player(pickaxe, false);
        LivingEntity target = target(0, 1);
        player.attack(target);
        MobEffectInstance slowed = target.getEffect(MobEffects.f_19597_);
        // A plain hit gives the effect for 20 ticks at amplifier 1.
        assertEquals(20, slowed.getDuration());
        assertEquals(1, slowed.getAmplifier());

        LivingEntity slammed = target(0, 4);
        LivingEntity near = target(1, 4);
        player.f_19789_ = 1;
        tick(player, 40);
        player.attack(slammed);
        // The slammed target is driven down at -0.5, and the effect becomes 80 ticks at amplifier
        // 2.
        assertEquals(-0.5, slammed.m_20184_().f_82480_, 1e-6);
        assertEquals(80, slammed.getEffect(MobEffects.f_19597_).getDuration());
        assertEquals(2, slammed.getEffect(MobEffects.f_19597_).getAmplifier());
        // The neighbour at (1, 4) loses a quarter of 5 + 5, which is 2.5, but does not get the
        // effect.
        assertEquals(20 - (5 + 5) / 4F, near.getHealth(), 1e-4);
        assertNull(near.getEffect(MobEffects.f_19597_));
    }

    @Test
    void sneakingUseTogglesTheAreaEffectsOfTheAxePickaxeAndNaginata() {
        for (Item item : List.of(axe, pickaxe, naginata)) {
            ServerPlayer player = player(item, true);
            ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
            // For each item, a sneaking use turns area effects off on that same stack and a second
            // use turns them on again.
            assertSame(InteractionResult.SUCCESS, use(player, InteractionHand.MAIN_HAND));
            assertFalse(((IEtheriumTool) item).areaEffectsAllowed(stack));
            use(player, InteractionHand.MAIN_HAND);
            assertTrue(((IEtheriumTool) item).areaEffectsAllowed(stack));
        }
        // Without sneaking, the axe's use passes.
        assertSame(InteractionResult.PASS, use(player(axe, false), InteractionHand.MAIN_HAND));
    }

    @Test
    void theNaginataDashesAlongTheLookOffCooldownWithAreaEffectsOn() {
        ServerPlayer player = player(naginata, false);
        assertSame(InteractionResult.SUCCESS, use(player, InteractionHand.MAIN_HAND));
        // The dash sets the player's velocity to 1.5 along +z and 0.3 upward.
        assertEquals(1.5, player.m_20184_().f_82481_, 1e-6);
        assertEquals(0.3, player.m_20184_().f_82480_, 1e-6);
        assertTrue(player.f_19864_);
        // One tick before the configured cooldown ends, the naginata is still cooling.
        tick(player, EtheriumConfig.INSTANCE.getSwordCooldown() - 1);
        assertTrue(player.m_36335_().m_41519_(naginata));

        player.m_20334_(0, 0, 0);
        LivingEntity target = target(0, 1);
        player.setShiftKeyDown(true);
        // A sneaking attack made during the cooldown plays no sweep sound; one tick later the same
        // attack sweeps, with sound and particle.
        player.attack(target);
        assertFalse(level.playedSounds.contains(SoundsReg.NAGINATA_SWEEP.get()));
        tick(player, 1);
        player.attack(target);
        assertTrue(level.playedSounds.contains(SoundsReg.NAGINATA_SWEEP.get()));
        assertTrue(level.particles.contains(ParticlesReg.POKE_SWEEP_PARTICLE.get()));
        // The sweep starts the cooldown again: it still holds after 19 ticks, and after 20 a dash
        // succeeds.
        tick(player, 19);
        assertTrue(player.m_36335_().m_41519_(naginata));
        tick(player, 1);
        player.setShiftKeyDown(false);
        assertSame(InteractionResult.SUCCESS, use(player, InteractionHand.MAIN_HAND));

        // The sweep box reaches 1.5 beyond the target's box on x and 0.25 above it.
        AABB sweep = naginata.getSweepHitBox(new ItemStack(naginata), player, target);
        assertEquals(target.m_20191_().maxX + 1.5, sweep.maxX, 1e-6);
        assertEquals(target.m_20191_().maxY + 0.25, sweep.maxY, 1e-6);
    }

    @Test
    void theNaginataPassesInTheOffHandBehindAShieldOrWithAreaEffectsOff() {
        ServerPlayer player = player(naginata, false);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(naginata));
        // The naginata's use passes in the off hand.
        assertSame(InteractionResult.PASS, use(player, InteractionHand.OFF_HAND));
        // An off-hand item whose use animation is BLOCK is enough to make the main-hand dash pass.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(new Item(new Item.Properties()) {
            @Override
            public UseAnim m_6164_(ItemStack stack) {
                return UseAnim.BLOCK;
            }
        }));
        assertSame(InteractionResult.PASS, use(player, InteractionHand.MAIN_HAND));
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        ((EtheriumNaginataItem) naginata).toggleAreaEffects(player, player.m_21120_(InteractionHand.MAIN_HAND));
        // With area effects toggled off the dash also passes, and the player's velocity stays at
        // zero.
        assertSame(InteractionResult.PASS, use(player, InteractionHand.MAIN_HAND));
        assertEquals(0, player.m_20184_().m_82553_(), 1e-6);
    }

    @Test
    void theGreatSwordIsAFireResistantRareEtheriumGreatSwordInTheTab() {
        Item sword = ModItems.ETHERIUM_GREAT_SWORD.get();
        assertInstanceOf(GreatSwordItem.class, sword);
        assertSame(EnigmaticMaterials.ETHERIUM, ((GreatSwordItem) sword).m_43314_());
        // Damage is 9 + 5 = 14, and attack speed is 4 - 2.9 = 1.1.
        assertEquals(9 + 5, ((GreatSwordItem) sword).getDamage());
        assertEquals(4 - 2.9, player(sword, false).getAttributeValue(Attributes.f_22283_), 1e-6);
        assertTrue(sword.isFireResistant());
        assertSame(Rarity.RARE, sword.getRarity());
        // The sword is registered under this mod's own id, not under the great-sword mod's.
        assertEquals(Reference.id("etherium_great_sword"), ForgeRegistries.ITEMS.getKey(sword));
    }

    /**
     * Collects tooltip lines with a null level and turns each into its string form, which the
     * expected lists read as the key, any arguments in brackets and then a style name.
     */
    private static List<String> tooltip(Item item, ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Object::toString).toList();
    }

    @Test
    void tooltipsShowTheirLinesWithShiftAndSayWhenAreaEffectsAreOff() {
        ServerPlayer player = player(axe, false);
        Minecraft.m_91087_().f_91074_ = player;
        // An aoeBoost of 2 appears as [2.0] in the naginata's third line and in the sword line it
        // shares; the spear's line shows 4.0 instead.
        EtheriumConfig.INSTANCE.aoeBoost = 2;
        // With shift held, every line is shown; the pickaxe's first line carries two arguments, 5
        // and 1.
        Screen.setShiftDown(true);
        assertEquals(List.of("tooltip.ttt.etheriumNaginata1", "tooltip.ttt.etheriumNaginata2", "tooltip.ttt.etheriumNaginata3[2.0] GOLD",
                "tooltip.enigmaticlegacy.void", "tooltip.enigmaticlegacy.etheriumSword4[2.0] GOLD", "tooltip.enigmaticlegacy.etheriumSword5"),
                tooltip(naginata, new ItemStack(naginata)));
        assertEquals(List.of("tooltip.enigmaticlegacy.etheriumAxe1[5] GOLD", "tooltip.enigmaticlegacy.void", "tooltip.enigmaticlegacy.etheriumAxe2",
                "tooltip.enigmaticlegacy.etheriumAxe3"), tooltip(axe, new ItemStack(axe)));
        assertEquals("tooltip.enigmaticlegacy.etheriumPickaxe1[5, 1] GOLD", tooltip(pickaxe, new ItemStack(pickaxe)).get(0));
        assertEquals("tooltip.ttt.etheriumNaginata4[4.0] GOLD", tooltip(spear, new ItemStack(spear)).get(2));

        // With shift released, only the hold-shift line remains, followed by a blank line and a
        // notice when this stack's area effects are off; the spear, which is not toggled, shows
        // just the hold-shift line.
        Screen.setShiftDown(false);
        ItemStack off = new ItemStack(pickaxe);
        ((EtheriumGreatPickaxeItem) pickaxe).toggleAreaEffects(player, off);
        assertEquals(List.of("tooltip.enigmaticlegacy.holdShift", "tooltip.enigmaticlegacy.void", "tooltip.enigmaticlegacy.aoeDisabled"), tooltip(pickaxe, off));
        assertEquals(List.of("tooltip.enigmaticlegacy.holdShift"), tooltip(spear, new ItemStack(spear)));
    }
}
