/*
 * Declares this mod's items and registers them with Forge under the "ttt" namespace; many are
 * added only when particular companion mods are loaded. REGISTRY gathers one supplier per item,
 * register(eventBus) attaches it to the mod event bus, and registerItems() fills it, so
 * registerItems() has to run before Forge fires item registration. registerItems() always adds the
 * two slings and eight spears, then reads the Ttt.*Loaded flags and calls private helpers, each of
 * which stores its RegistryObject handles in the public static fields. A field whose helper never
 * ran stays null. Two helpers find item classes by name through reflection, and they either skip
 * registration or register a plain Item when that fails.
 */
package net.evlevo.ttt.init;

import com.aizistral.enigmaticlegacy.api.materials.EnigmaticMaterials;
import com.jerrylu086.oooh_pinky.items.tiers.ModArmorMaterial;
import com.jerrylu086.oooh_pinky.items.tiers.ModItemTier;

import galena.oreganized.index.OArmorMaterials;
import galena.oreganized.index.OItemTiers;

import java.lang.reflect.Constructor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.evlevo.ttt.Ttt;
import net.evlevo.ttt.item.AnthraliteHammerItem;
import net.evlevo.ttt.item.AnthralitePaxelItem;
import net.evlevo.ttt.item.BlackBronzeHammerItem;
import net.evlevo.ttt.item.BlackBronzePaxelItem;
import net.evlevo.ttt.item.ElectrumHammerItem;
import net.evlevo.ttt.item.ElectrumPaxelItem;
import net.evlevo.ttt.item.RoseGoldHammerItem;
import net.evlevo.ttt.item.RoseGoldPaxelItem;
import net.evlevo.ttt.item.SpearItem;
import net.evlevo.ttt.item.SpearSlingItem;
import net.evlevo.ttt.item.TTTClothedCuirassItem;
import net.evlevo.ttt.item.TTTElectrumClothedCuirassItem;
import net.evlevo.ttt.item.TTTElectrumHornedArmorItem;
import net.evlevo.ttt.item.TTTElectrumSamuraiArmorItem;
import net.evlevo.ttt.item.TTTElectrumStylishArmorItem;
import net.evlevo.ttt.item.TTTHornedArmorItem;
import net.evlevo.ttt.item.TTTSamuraiArmorItem;
import net.evlevo.ttt.item.TTTStylishArmorItem;
import net.evlevo.ttt.item.tier.TTTArmorMaterials;
import net.evlevo.ttt.item.tier.TTTTiers;

import nl.sniffiandros.sniffsweapons.item.GreatAxeItem;
import nl.sniffiandros.sniffsweapons.item.GreatPickaxeItem;
import nl.sniffiandros.sniffsweapons.item.GreatSwordItem;
import nl.sniffiandros.sniffsweapons.item.NaginataItem;

import top.ribs.scguns.init.ModTiers;
import top.ribs.scguns.item.ModArmorMaterials;

import vectorwing.farmersdelight.common.item.KnifeItem;

public class ModItems {
/**
 * Each REGISTRY.register call below only records a path and a supplier, and the supplier runs
 * later, when Forge builds the item registry. Paths must be unique within the "ttt" namespace, and
 * DeferredRegister rejects a duplicate. Every helper is reached from one branch of
 * registerItems(), so none of them registers twice.
 */
public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ttt");

    // Spear Sling Items
    public static RegistryObject<Item> SPEAR_SLING;
    /**
     * These fields are not final and start as null. Only SPEAR_SLING and REINFORCED_SPEAR_SLING
     * are assigned unconditionally, at the top of registerItems(). Every later group depends on
     * loaded-mod flags, so code that reads them must check for null before calling get().
     */
    public static RegistryObject<Item> REINFORCED_SPEAR_SLING;

    // Spear Items
    public static RegistryObject<Item> WOODEN_SPEAR;
    /**
     * WOODEN, FLINT, STONE, IRON, GOLDEN, DIAMOND, NETHERITE and BLACK_BRONZE spears are always
     * assigned. The rest stay null unless their flag checks pass.
     */
    public static RegistryObject<Item> FLINT_SPEAR;
    public static RegistryObject<Item> STONE_SPEAR;
    public static RegistryObject<Item> IRON_SPEAR;
    public static RegistryObject<Item> GOLDEN_SPEAR;
    public static RegistryObject<Item> DIAMOND_SPEAR;
    public static RegistryObject<Item> NETHERITE_SPEAR;
    /**
     * Assigned by registerAnthraliteSpear only when Ttt.scgunsLoaded is true.
     */
    public static RegistryObject<Item> ANTHRALITE_SPEAR;
    public static RegistryObject<Item> BLACK_BRONZE_SPEAR;
    /**
     * ROSE_GOLD_SPEAR needs Ttt.ooohPinkyLoaded and ELECTRUM_SPEAR needs Ttt.oreganizedLoaded,
     * each through its own single-item helper.
     */
    public static RegistryObject<Item> ROSE_GOLD_SPEAR;
    public static RegistryObject<Item> ELECTRUM_SPEAR;
    /**
     * COPPER, BRONZE, BRASS and STEEL spears all come from registerCreateIronWorksSpear, so they
     * are either all set or all null, depending on Ttt.createIronworksLoaded.
     */
    public static RegistryObject<Item> COPPER_SPEAR;
    public static RegistryObject<Item> BRONZE_SPEAR;
    public static RegistryObject<Item> BRASS_SPEAR;
    public static RegistryObject<Item> STEEL_SPEAR;
    /**
     * Assigned in registerEtheriumItems, not with the other spears. It needs both
     * Ttt.sniffsWeaponsLoaded and Ttt.enigmaticLegacyLoaded, and the reflective lookup of its
     * class must also succeed.
     */
    public static RegistryObject<Item> ETHERIUM_SPEAR;

    // Black Bronze items
    public static RegistryObject<Item> BLACK_BRONZE_PICKAXE;
    /**
     * registerBlackBronzeItems sets everything in this group except BLACK_BRONZE_KNIFE, which
     * comes from registerKnifeItems. It runs only when Ttt.sniffsWeaponsLoaded and
     * Ttt.createIronworksLoaded are both true, although BLACK_BRONZE_SPEAR above is registered
     * unconditionally.
     */
    public static RegistryObject<Item> BLACK_BRONZE_AXE;
    public static RegistryObject<Item> BLACK_BRONZE_SHOVEL;
    public static RegistryObject<Item> BLACK_BRONZE_HOE;
    public static RegistryObject<Item> BLACK_BRONZE_SWORD;
    public static RegistryObject<Item> BLACK_BRONZE_HELMET;
    public static RegistryObject<Item> BLACK_BRONZE_CHESTPLATE;
    public static RegistryObject<Item> BLACK_BRONZE_LEGGINGS;
    public static RegistryObject<Item> BLACK_BRONZE_BOOTS;
    /**
     * The ingot and nugget are plain items with no extra behaviour. They exist only under the same
     * two flags as the rest of this group.
     */
    public static RegistryObject<Item> BLACK_BRONZE_INGOT;
    public static RegistryObject<Item> BLACK_BRONZE_NUGGET;
    public static RegistryObject<Item> BLACK_BRONZE_PAXEL;
    public static RegistryObject<Item> BLACK_BRONZE_HAMMER;
    /**
     * Set by registerKnifeItems, which needs Ttt.farmersDelightLoaded and
     * Ttt.createIronworksLoaded together.
     */
    public static RegistryObject<Item> BLACK_BRONZE_KNIFE;
    public static RegistryObject<Item> BLACK_BRONZE_GREAT_SWORD;
    public static RegistryObject<Item> BLACK_BRONZE_GREAT_AXE;
    public static RegistryObject<Item> BLACK_BRONZE_GREAT_PICKAXE;
    public static RegistryObject<Item> BLACK_BRONZE_NAGINATA;
    public static RegistryObject<Item> BLACK_BRONZE_SURCOAT;
    public static RegistryObject<Item> BLACK_BRONZE_HELM;
    public static RegistryObject<Item> PLATED_BLACK_BRONZE_CHESTPLATE;
    public static RegistryObject<Item> BLACK_BRONZE_HORNED_HELM;
    public static RegistryObject<Item> BLACK_BRONZE_KABUTO;
    public static RegistryObject<Item> BLACK_BRONZE_DO;
    public static RegistryObject<Item> CLOTHED_BLACK_BRONZE_CUIRASS;

    // Anthralite items
    public static RegistryObject<Item> ANTHRALITE_HAMMER;
    /**
     * The hammer and paxel need Ttt.scgunsLoaded with Ttt.createIronworksLoaded. The great weapons
     * and the seven armor pieces need Ttt.sniffsWeaponsLoaded with Ttt.scgunsLoaded, so either
     * half can be present without the other.
     */
    public static RegistryObject<Item> ANTHRALITE_PAXEL;
    public static RegistryObject<Item> ANTHRALITE_GREAT_SWORD;
    public static RegistryObject<Item> ANTHRALITE_GREAT_AXE;
    public static RegistryObject<Item> ANTHRALITE_GREAT_PICKAXE;
    public static RegistryObject<Item> ANTHRALITE_NAGINATA;
    public static RegistryObject<Item> ANTHRALITE_SURCOAT;
    public static RegistryObject<Item> ANTHRALITE_HELM;
    public static RegistryObject<Item> PLATED_ANTHRALITE_CHESTPLATE;
    public static RegistryObject<Item> ANTHRALITE_HORNED_HELM;
    public static RegistryObject<Item> ANTHRALITE_KABUTO;
    public static RegistryObject<Item> ANTHRALITE_DO;
    public static RegistryObject<Item> CLOTHED_ANTHRALITE_CUIRASS;

    // Rose Gold items
    public static RegistryObject<Item> ROSE_GOLD_HAMMER;
    /**
     * Same split as anthralite, keyed on Ttt.ooohPinkyLoaded: hammer and paxel pair it with
     * Ttt.createIronworksLoaded, and the rest pair it with Ttt.sniffsWeaponsLoaded.
     */
    public static RegistryObject<Item> ROSE_GOLD_PAXEL;
    public static RegistryObject<Item> ROSE_GOLD_GREAT_SWORD;
    public static RegistryObject<Item> ROSE_GOLD_GREAT_AXE;
    public static RegistryObject<Item> ROSE_GOLD_GREAT_PICKAXE;
    public static RegistryObject<Item> ROSE_GOLD_NAGINATA;
    public static RegistryObject<Item> ROSE_GOLD_SURCOAT;
    public static RegistryObject<Item> ROSE_GOLD_HELM;
    public static RegistryObject<Item> PLATED_ROSE_GOLD_CHESTPLATE;
    public static RegistryObject<Item> ROSE_GOLD_HORNED_HELM;
    public static RegistryObject<Item> ROSE_GOLD_KABUTO;
    public static RegistryObject<Item> ROSE_GOLD_DO;
    public static RegistryObject<Item> CLOTHED_ROSE_GOLD_CUIRASS;

    // Electrum items
    public static RegistryObject<Item> ELECTRUM_HAMMER;
    /**
     * Same split keyed on Ttt.oreganizedLoaded. The armor here is built from TTTElectrum* classes,
     * not the shared TTT armor classes.
     */
    public static RegistryObject<Item> ELECTRUM_PAXEL;
    public static RegistryObject<Item> ELECTRUM_GREAT_SWORD;
    public static RegistryObject<Item> ELECTRUM_GREAT_AXE;
    public static RegistryObject<Item> ELECTRUM_GREAT_PICKAXE;
    public static RegistryObject<Item> ELECTRUM_NAGINATA;
    public static RegistryObject<Item> ELECTRUM_SURCOAT;
    public static RegistryObject<Item> ELECTRUM_HELM;
    public static RegistryObject<Item> PLATED_ELECTRUM_CHESTPLATE;
    public static RegistryObject<Item> ELECTRUM_HORNED_HELM;
    public static RegistryObject<Item> ELECTRUM_KABUTO;
    public static RegistryObject<Item> ELECTRUM_DO;
    public static RegistryObject<Item> CLOTHED_ELECTRUM_CUIRASS;

    // Create Ironworks Addon Items
    public static RegistryObject<Item> COPPER_KNIFE;
    /**
     * COPPER_KNIFE comes from registerKnifeItems (needing Farmer's Delight and Create Ironworks
     * flags). The remaining copper fields come from registerCopperItems (needing Sniff's Weapons
     * and Create Ironworks flags).
     */
    public static RegistryObject<Item> COPPER_GREAT_SWORD;
    public static RegistryObject<Item> COPPER_GREAT_AXE;
    public static RegistryObject<Item> COPPER_GREAT_PICKAXE;
    public static RegistryObject<Item> COPPER_NAGINATA;
    public static RegistryObject<Item> COPPER_SURCOAT;
    public static RegistryObject<Item> COPPER_HELM;
    public static RegistryObject<Item> PLATED_COPPER_CHESTPLATE;
    public static RegistryObject<Item> COPPER_HORNED_HELM;
    public static RegistryObject<Item> COPPER_KABUTO;
    public static RegistryObject<Item> COPPER_DO;
    public static RegistryObject<Item> CLOTHED_COPPER_CUIRASS;

    /**
     * Bronze follows the copper pattern: the knife comes from registerKnifeItems and the rest from
     * registerBronzeItems.
     */
    public static RegistryObject<Item> BRONZE_KNIFE;
    public static RegistryObject<Item> BRONZE_GREAT_SWORD;
    public static RegistryObject<Item> BRONZE_GREAT_AXE;
    public static RegistryObject<Item> BRONZE_GREAT_PICKAXE;
    public static RegistryObject<Item> BRONZE_NAGINATA;
    public static RegistryObject<Item> BRONZE_SURCOAT;
    public static RegistryObject<Item> BRONZE_HELM;
    public static RegistryObject<Item> PLATED_BRONZE_CHESTPLATE;
    public static RegistryObject<Item> BRONZE_HORNED_HELM;
    public static RegistryObject<Item> BRONZE_KABUTO;
    public static RegistryObject<Item> BRONZE_DO;
    public static RegistryObject<Item> CLOTHED_BRONZE_CUIRASS;

    public static RegistryObject<Item> BRASS_KNIFE;
    /**
     * Set only when Ttt.createLoaded and Ttt.oreganizedLoaded are true and the reflective
     * constructor lookup in registerBrassScribeItems succeeds. The other brass fields follow the
     * copper pattern.
     */
    public static RegistryObject<Item> BRASS_SCRIBE;
    public static RegistryObject<Item> BRASS_GREAT_SWORD;
    public static RegistryObject<Item> BRASS_GREAT_AXE;
    public static RegistryObject<Item> BRASS_GREAT_PICKAXE;
    public static RegistryObject<Item> BRASS_NAGINATA;
    public static RegistryObject<Item> BRASS_SURCOAT;
    public static RegistryObject<Item> BRASS_HELM;
    public static RegistryObject<Item> PLATED_BRASS_CHESTPLATE;
    public static RegistryObject<Item> BRASS_HORNED_HELM;
    public static RegistryObject<Item> BRASS_KABUTO;
    public static RegistryObject<Item> BRASS_DO;
    public static RegistryObject<Item> CLOTHED_BRASS_CUIRASS;

    /**
     * Steel follows the copper pattern: the knife comes from registerKnifeItems and the rest from
     * registerSteelItems.
     */
    public static RegistryObject<Item> STEEL_KNIFE;
    public static RegistryObject<Item> STEEL_GREAT_SWORD;
    public static RegistryObject<Item> STEEL_GREAT_AXE;
    public static RegistryObject<Item> STEEL_GREAT_PICKAXE;
    public static RegistryObject<Item> STEEL_NAGINATA;
    public static RegistryObject<Item> STEEL_SURCOAT;
    public static RegistryObject<Item> STEEL_HELM;
    public static RegistryObject<Item> PLATED_STEEL_CHESTPLATE;
    public static RegistryObject<Item> STEEL_HORNED_HELM;
    public static RegistryObject<Item> STEEL_KABUTO;
    public static RegistryObject<Item> STEEL_DO;
    public static RegistryObject<Item> CLOTHED_STEEL_CUIRASS;

    /**
     * This group holds armor only, with no weapons or tools. registerSturdyItems fills it under
     * the Sniff's Weapons and Create Ironworks flags.
     */
    public static RegistryObject<Item> STURDY_SURCOAT;
    public static RegistryObject<Item> STURDY_HELM;
    public static RegistryObject<Item> PLATED_STURDY_CHESTPLATE;
    public static RegistryObject<Item> STURDY_HORNED_HELM;
    public static RegistryObject<Item> STURDY_KABUTO;
    public static RegistryObject<Item> STURDY_DO;
    public static RegistryObject<Item> CLOTHED_STURDY_CUIRASS;

    /**
     * Like sturdy, this group is armor only and is filled by registerRoseQuartzItems under the
     * same pair of flags.
     */
    public static RegistryObject<Item> ROSE_QUARTZ_SURCOAT;
    public static RegistryObject<Item> ROSE_QUARTZ_HELM;
    public static RegistryObject<Item> PLATED_ROSE_QUARTZ_CHESTPLATE;
    public static RegistryObject<Item> ROSE_QUARTZ_HORNED_HELM;
    public static RegistryObject<Item> ROSE_QUARTZ_KABUTO;
    public static RegistryObject<Item> ROSE_QUARTZ_DO;
    public static RegistryObject<Item> CLOTHED_ROSE_QUARTZ_CUIRASS;

    // Enigmatic Legacy Addon Items
    public static RegistryObject<Item> ETHERIUM_GREAT_SWORD;
    public static RegistryObject<Item> ETHERIUM_GREAT_AXE;
    public static RegistryObject<Item> ETHERIUM_GREAT_PICKAXE;
    public static RegistryObject<Item> ETHERIUM_NAGINATA;

    public static void register(IEventBus eventBus) {
        // Without this call the suppliers are never run and every get() on the handles fails.
        // REGISTRY can take entries before or after it is attached, as long as that happens before
        // the item registration event.
        REGISTRY.register(eventBus);
    }

    /**
     * Adds entries in a fixed order: slings, always-present spears, single-mod spears, knives,
     * cross-mod groups, then the brass scribe and etherium items. Each helper reaches tiers,
     * materials or item classes from the mods named in its guard when its suppliers run. Calling a
     * helper without its flags being true would therefore touch classes that may not be on the
     * classpath.
     */
    public static void registerItems() {
        // Register spear sling items
        SPEAR_SLING = REGISTRY.register("spear_sling", () -> new SpearSlingItem(new Item.Properties(), SpearSlingItem.SlingTier.BASIC));
        // Both slings use default Properties and differ only in the SlingTier constant passed to
        // SpearSlingItem.
        REINFORCED_SPEAR_SLING = REGISTRY.register("reinforced_spear_sling", () -> new SpearSlingItem(new Item.Properties(), SpearSlingItem.SlingTier.REINFORCED));

        // Register spear items
        WOODEN_SPEAR = REGISTRY.register("wooden_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), Tiers.WOOD, 1.5f, 4.0f));
        FLINT_SPEAR = REGISTRY.register("flint_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), TTTTiers.FLINT, 2.0f, 5.0f));
        STONE_SPEAR = REGISTRY.register("stone_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), Tiers.STONE, 2.0f, 6.0f));
        IRON_SPEAR = REGISTRY.register("iron_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), Tiers.IRON, 3.0f, 8.0f));
        GOLDEN_SPEAR = REGISTRY.register("golden_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), Tiers.GOLD, 2.0f, 7.0f));
        DIAMOND_SPEAR = REGISTRY.register("diamond_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), Tiers.DIAMOND, 3.5f, 9.0f));
        NETHERITE_SPEAR = REGISTRY.register("netherite_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), Tiers.NETHERITE, 4.0f, 10.0f));
        // Uses TTTTiers.BLACK_BRONZE from this mod's own tier class, so no flag guards it, unlike
        // the other black bronze items.
        BLACK_BRONZE_SPEAR = REGISTRY.register("black_bronze_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), TTTTiers.BLACK_BRONZE, 2.5f, 7.5f));

        // Conditionally register mod-specific items
        if (Ttt.scgunsLoaded) {
            // Each spear helper takes its tier from the mod its flag names: ModTiers for the
            // scguns flag, ModItemTier for the oooh_pinky flag, and OItemTiers for the oreganized
            // flag. Create Ironworks metals use this mod's TTTTiers.
            registerAnthraliteSpear();
        }
        if (Ttt.createIronworksLoaded) {
            registerCreateIronWorksSpear();
        }
        if (Ttt.ooohPinkyLoaded) {
            registerRoseGoldSpear();
        }
        if (Ttt.oreganizedLoaded) {
            registerElectrumSpear();
        }
        // Both flags must be true. With only one of them, no knife is registered at all, including
        // the black bronze one.
        if (Ttt.farmersDelightLoaded && Ttt.createIronworksLoaded) {
            registerKnifeItems();
        }

        // Cross-mod conditional registration
        if (Ttt.scgunsLoaded && Ttt.createIronworksLoaded) {
            // Hammers and paxels for the three imported metals are gated on their source mod plus
            // Ttt.createIronworksLoaded. The great weapons and armor are gated on their source mod
            // plus Ttt.sniffsWeaponsLoaded.
            registerAnthraliteIronworksItems();
        }
        if (Ttt.sniffsWeaponsLoaded && Ttt.scgunsLoaded) {
            registerAnthraliteWeapons();
        }
        if (Ttt.ooohPinkyLoaded && Ttt.createIronworksLoaded) {
            registerRoseGoldIronworksItems();
        }
        if (Ttt.sniffsWeaponsLoaded && Ttt.ooohPinkyLoaded) {
            registerRoseGoldWeapons();
        }
        if (Ttt.oreganizedLoaded && Ttt.createIronworksLoaded) {
            registerElectrumIronworksItems();
        }
        if (Ttt.sniffsWeaponsLoaded && Ttt.oreganizedLoaded) {
            registerElectrumWeapons();
        }
        if (Ttt.sniffsWeaponsLoaded && Ttt.createIronworksLoaded) {
            // Seven helpers share this one guard. registerBlackBronzeItems also creates the black
            // bronze BlockItem through block(), so the vanilla-style black bronze tools, armor,
            // ingot, nugget and block item all depend on these two flags.
            registerCopperItems();
            registerBronzeItems();
            registerBrassItems();
            registerSturdyItems();
            registerSteelItems();
            registerRoseQuartzItems();
            registerBlackBronzeItems();
        }
        if (Ttt.createLoaded && Ttt.oreganizedLoaded) {
            // The helper checks these same two flags again, so its inner condition is always true
            // when it is reached from here.
            registerBrassScribeItems();
        }
        if (Ttt.sniffsWeaponsLoaded && Ttt.enigmaticLegacyLoaded) {
            // registerEtheriumItems re-checks only Ttt.enigmaticLegacyLoaded.
            // Ttt.sniffsWeaponsLoaded is enforced solely by this outer condition.
            registerEtheriumItems();
        }
    }

    // Registration methods for each mod's items
    private static void registerKnifeItems() {
        // KnifeItem takes tier, a float, a float, then Properties. Copper, bronze and black bronze
        // pass 1.0f, brass and steel pass 0.5f, and all five share -2.0f.
        COPPER_KNIFE = REGISTRY.register("copper_knife", () -> new KnifeItem(TTTTiers.COPPER, 1.0f, -2.0f, new Item.Properties()));
        BRONZE_KNIFE = REGISTRY.register("bronze_knife", () -> new KnifeItem(TTTTiers.BRONZE, 1.0f, -2.0f, new Item.Properties()));
        BRASS_KNIFE = REGISTRY.register("brass_knife", () -> new KnifeItem(TTTTiers.BRASS, 0.5f, -2.0f, new Item.Properties()));
        STEEL_KNIFE = REGISTRY.register("steel_knife", () -> new KnifeItem(TTTTiers.STEEL, 0.5f, -2.0f, new Item.Properties()));
        BLACK_BRONZE_KNIFE = REGISTRY.register("black_bronze_knife", () -> new KnifeItem(TTTTiers.BLACK_BRONZE, 1.0f, -2.0f, new Item.Properties()));
    }

    private static void registerAnthraliteSpear() {
        // Anthralite's 3.25f/8.25f puts it between iron (3.0f/8.0f) and diamond (3.5f/9.0f) on
        // both values.
        ANTHRALITE_SPEAR = REGISTRY.register("anthralite_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), ModTiers.ANTHRALITE, 3.25f, 8.25f));
    }

    private static void registerRoseGoldSpear() {
        // Rose gold's pair is 3.5f/8.0f, with the first value matching diamond and the second
        // matching iron.
        ROSE_GOLD_SPEAR = REGISTRY.register("rose_gold_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), ModItemTier.ROSE_GOLD, 3.5f, 8.0f));
    }

    private static void registerElectrumSpear() {
        // Electrum's pair is 3.75f/9.0f, so its first value is the highest among the mod-gated
        // spears apart from etherium.
        ELECTRUM_SPEAR = REGISTRY.register("electrum_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), OItemTiers.ELECTRUM, 3.75f, 9.0f));
    }

    private static void registerCreateIronWorksSpear() {
        // All four use TTTTiers metals. Steel's 3.5f/9.0f is the largest pair here, and brass's
        // 2.25f is the smallest first value.
        COPPER_SPEAR = REGISTRY.register("copper_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), TTTTiers.COPPER, 2.5f, 6.5f));
        BRONZE_SPEAR = REGISTRY.register("bronze_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), TTTTiers.BRONZE, 2.75f, 7.0f));
        BRASS_SPEAR = REGISTRY.register("brass_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), TTTTiers.BRASS, 2.25f, 6.75f));
        STEEL_SPEAR = REGISTRY.register("steel_spear", () -> new SpearItem(new Item.Properties().m_41487_(1), TTTTiers.STEEL, 3.5f, 9.0f));
    }

    private static void registerAnthraliteIronworksItems() {
        // Method references to no-argument constructors serve as the suppliers. Whatever tier or
        // stats these items have is set inside their own classes, not here.
        ANTHRALITE_HAMMER = REGISTRY.register("anthralite_hammer", AnthraliteHammerItem::new);
        ANTHRALITE_PAXEL = REGISTRY.register("anthralite_paxel", AnthralitePaxelItem::new);
    }

    private static void registerAnthraliteWeapons() {
        // The great weapons use a shared layout: tier, then an int damage value (a float for the
        // great axe), then an attack speed and Properties. Anthralite's great sword uses -2.8f,
        // where copper, bronze, brass, steel, black bronze and rose gold use -2.7f.
        ANTHRALITE_GREAT_SWORD = REGISTRY.register("anthralite_great_sword", () -> new GreatSwordItem(ModTiers.ANTHRALITE, 5, -2.8f, new Item.Properties()));
        ANTHRALITE_GREAT_AXE = REGISTRY.register("anthralite_great_axe", () -> new GreatAxeItem(ModTiers.ANTHRALITE, 7f, -3.2f, new Item.Properties()));
        ANTHRALITE_GREAT_PICKAXE = REGISTRY.register("anthralite_great_pickaxe", () -> new GreatPickaxeItem(ModTiers.ANTHRALITE, 3, -3.05f, new Item.Properties()));
        ANTHRALITE_NAGINATA = REGISTRY.register("anthralite_naginata", () -> new NaginataItem(ModTiers.ANTHRALITE, 4, -3.0f, new Item.Properties()));
        // Each armor set is seven pieces in four styles. There is a stylish surcoat and helm that
        // take an extra "stylish" string, a horned plated chestplate and horned helm, a samurai
        // kabuto and do, and a clothed cuirass that takes no ArmorItem.Type. The material name
        // string matches the prefix of the registry path.
        ANTHRALITE_SURCOAT = REGISTRY.register("anthralite_surcoat", () -> new TTTStylishArmorItem(ModArmorMaterials.ANTHRALITE, ArmorItem.Type.CHESTPLATE, "stylish", "anthralite", 0xA06540, new Item.Properties()));
        // Helmet-slot pieces in every set receive 0xFFFFFF in this int position. The stylish
        // surcoat, plated chestplate and clothed cuirass receive 0xA06540.
        ANTHRALITE_HELM = REGISTRY.register("anthralite_helm", () -> new TTTStylishArmorItem(ModArmorMaterials.ANTHRALITE, ArmorItem.Type.HELMET, "stylish", "anthralite", 0xFFFFFF, new Item.Properties()));
        PLATED_ANTHRALITE_CHESTPLATE = REGISTRY.register("plated_anthralite_chestplate", () -> new TTTHornedArmorItem(ModArmorMaterials.ANTHRALITE, ArmorItem.Type.CHESTPLATE, "anthralite", 0xA06540, new Item.Properties()));
        ANTHRALITE_HORNED_HELM = REGISTRY.register("anthralite_horned_helm", () -> new TTTHornedArmorItem(ModArmorMaterials.ANTHRALITE, ArmorItem.Type.HELMET, "anthralite", 0xFFFFFF, new Item.Properties()));
        ANTHRALITE_KABUTO = REGISTRY.register("anthralite_kabuto", () -> new TTTSamuraiArmorItem(ModArmorMaterials.ANTHRALITE, ArmorItem.Type.HELMET, "anthralite", 0xFFFFFF, new Item.Properties()));
        ANTHRALITE_DO = REGISTRY.register("anthralite_do", () -> new TTTSamuraiArmorItem(ModArmorMaterials.ANTHRALITE, ArmorItem.Type.CHESTPLATE, "anthralite", 0xA06540, new Item.Properties()));
        // TTTClothedCuirassItem receives no ArmorItem.Type, so its slot is decided inside that
        // class.
        CLOTHED_ANTHRALITE_CUIRASS = REGISTRY.register("clothed_anthralite_cuirass", () -> new TTTClothedCuirassItem(ModArmorMaterials.ANTHRALITE, "anthralite", 0xA06540, new Item.Properties()));
    }

    private static void registerRoseGoldIronworksItems() {
        // Both rose gold tools are built by their own classes' no-argument constructors, as the
        // anthralite ones are.
        ROSE_GOLD_HAMMER = REGISTRY.register("rose_gold_hammer", RoseGoldHammerItem::new);
        ROSE_GOLD_PAXEL = REGISTRY.register("rose_gold_paxel", RoseGoldPaxelItem::new);
    }

    private static void registerRoseGoldWeapons() {
        // Rose gold weapons take ModItemTier.ROSE_GOLD, and its armor takes
        // ModArmorMaterial.ROSE_GOLD, both from the oooh_pinky packages. The numbers match
        // copper's except the great axe's 7f.
        ROSE_GOLD_GREAT_SWORD = REGISTRY.register("rose_gold_great_sword", () -> new GreatSwordItem(ModItemTier.ROSE_GOLD, 5, -2.7f, new Item.Properties()));
        ROSE_GOLD_GREAT_AXE = REGISTRY.register("rose_gold_great_axe", () -> new GreatAxeItem(ModItemTier.ROSE_GOLD, 7f, -3.2f, new Item.Properties()));
        ROSE_GOLD_GREAT_PICKAXE = REGISTRY.register("rose_gold_great_pickaxe", () -> new GreatPickaxeItem(ModItemTier.ROSE_GOLD, 3, -3.05f, new Item.Properties()));
        ROSE_GOLD_NAGINATA = REGISTRY.register("rose_gold_naginata", () -> new NaginataItem(ModItemTier.ROSE_GOLD, 4, -3.0f, new Item.Properties()));
        ROSE_GOLD_SURCOAT = REGISTRY.register("rose_gold_surcoat", () -> new TTTStylishArmorItem(ModArmorMaterial.ROSE_GOLD, ArmorItem.Type.CHESTPLATE, "stylish", "rose_gold", 0xA06540, new Item.Properties()));
        ROSE_GOLD_HELM = REGISTRY.register("rose_gold_helm", () -> new TTTStylishArmorItem(ModArmorMaterial.ROSE_GOLD, ArmorItem.Type.HELMET, "stylish", "rose_gold", 0xFFFFFF, new Item.Properties()));
        PLATED_ROSE_GOLD_CHESTPLATE = REGISTRY.register("plated_rose_gold_chestplate", () -> new TTTHornedArmorItem(ModArmorMaterial.ROSE_GOLD, ArmorItem.Type.CHESTPLATE, "rose_gold", 0xA06540, new Item.Properties()));
        ROSE_GOLD_HORNED_HELM = REGISTRY.register("rose_gold_horned_helm", () -> new TTTHornedArmorItem(ModArmorMaterial.ROSE_GOLD, ArmorItem.Type.HELMET, "rose_gold", 0xFFFFFF, new Item.Properties()));
        ROSE_GOLD_KABUTO = REGISTRY.register("rose_gold_kabuto", () -> new TTTSamuraiArmorItem(ModArmorMaterial.ROSE_GOLD, ArmorItem.Type.HELMET, "rose_gold", 0xFFFFFF, new Item.Properties()));
        ROSE_GOLD_DO = REGISTRY.register("rose_gold_do", () -> new TTTSamuraiArmorItem(ModArmorMaterial.ROSE_GOLD, ArmorItem.Type.CHESTPLATE, "rose_gold", 0xFFFFFF, new Item.Properties()));
        CLOTHED_ROSE_GOLD_CUIRASS = REGISTRY.register("clothed_rose_gold_cuirass", () -> new TTTClothedCuirassItem(ModArmorMaterial.ROSE_GOLD, "rose_gold", 0xA06540, new Item.Properties()));
    }

    private static void registerElectrumIronworksItems() {
        // Electrum's hammer and paxel follow the same no-argument pattern.
        ELECTRUM_HAMMER = REGISTRY.register("electrum_hammer", ElectrumHammerItem::new);
        ELECTRUM_PAXEL = REGISTRY.register("electrum_paxel", ElectrumPaxelItem::new);
    }

    private static void registerElectrumWeapons() {
        // Electrum's weapon numbers differ from the shared layout. The great sword has 6 and
        // -2.5f, the great axe 7.5f and -3.0f, the great pickaxe -2.9f and the naginata -2.8f, so
        // each attack speed value here is closer to zero than its counterpart for the other
        // metals.
        ELECTRUM_GREAT_SWORD = REGISTRY.register("electrum_great_sword", () -> new GreatSwordItem(OItemTiers.ELECTRUM, 6, -2.5f, new Item.Properties()));
        ELECTRUM_GREAT_AXE = REGISTRY.register("electrum_great_axe", () -> new GreatAxeItem(OItemTiers.ELECTRUM, 7.5f, -3.0f, new Item.Properties()));
        ELECTRUM_GREAT_PICKAXE = REGISTRY.register("electrum_great_pickaxe", () -> new GreatPickaxeItem(OItemTiers.ELECTRUM, 3, -2.9f, new Item.Properties()));
        ELECTRUM_NAGINATA = REGISTRY.register("electrum_naginata", () -> new NaginataItem(OItemTiers.ELECTRUM, 4, -2.8f, new Item.Properties()));
        // Electrum armor pairs OArmorMaterials.ELECTRUM with the dedicated TTTElectrum* classes.
        // The argument order is otherwise the same as the shared classes.
        ELECTRUM_SURCOAT = REGISTRY.register("electrum_surcoat", () -> new TTTElectrumStylishArmorItem(OArmorMaterials.ELECTRUM, ArmorItem.Type.CHESTPLATE, "stylish", "electrum", 0xA06540, new Item.Properties()));
        ELECTRUM_HELM = REGISTRY.register("electrum_helm", () -> new TTTElectrumStylishArmorItem(OArmorMaterials.ELECTRUM, ArmorItem.Type.HELMET, "stylish", "electrum", 0xFFFFFF, new Item.Properties()));
        PLATED_ELECTRUM_CHESTPLATE = REGISTRY.register("plated_electrum_chestplate", () -> new TTTElectrumHornedArmorItem(OArmorMaterials.ELECTRUM, ArmorItem.Type.CHESTPLATE, "electrum", 0xA06540, new Item.Properties()));
        ELECTRUM_HORNED_HELM = REGISTRY.register("electrum_horned_helm", () -> new TTTElectrumHornedArmorItem(OArmorMaterials.ELECTRUM, ArmorItem.Type.HELMET, "electrum", 0xFFFFFF, new Item.Properties()));
        ELECTRUM_KABUTO = REGISTRY.register("electrum_kabuto", () -> new TTTElectrumSamuraiArmorItem(OArmorMaterials.ELECTRUM, ArmorItem.Type.HELMET, "electrum", 0xFFFFFF, new Item.Properties()));
        ELECTRUM_DO = REGISTRY.register("electrum_do", () -> new TTTElectrumSamuraiArmorItem(OArmorMaterials.ELECTRUM, ArmorItem.Type.CHESTPLATE, "electrum", 0xFFFFFF, new Item.Properties()));
        CLOTHED_ELECTRUM_CUIRASS = REGISTRY.register("clothed_electrum_cuirass", () -> new TTTElectrumClothedCuirassItem(OArmorMaterials.ELECTRUM, "electrum", 0xA06540, new Item.Properties()));
    }

    private static void registerCopperItems() {
        // The copper numbers are the common baseline: great sword 5/-2.7f, great axe 6.5f/-3.2f,
        // great pickaxe 3/-3.05f, naginata 4/-3.0f. Bronze, brass and black bronze repeat them
        // exactly.
        COPPER_GREAT_SWORD = REGISTRY.register("copper_great_sword", () -> new GreatSwordItem(TTTTiers.COPPER, 5, -2.7f, new Item.Properties()));
        COPPER_GREAT_AXE = REGISTRY.register("copper_great_axe", () -> new GreatAxeItem(TTTTiers.COPPER, 6.5f, -3.2f, new Item.Properties()));
        COPPER_GREAT_PICKAXE = REGISTRY.register("copper_great_pickaxe", () -> new GreatPickaxeItem(TTTTiers.COPPER, 3, -3.05f, new Item.Properties()));
        COPPER_NAGINATA = REGISTRY.register("copper_naginata", () -> new NaginataItem(TTTTiers.COPPER, 4, -3.0f, new Item.Properties()));
        COPPER_SURCOAT = REGISTRY.register("copper_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, "stylish", "copper", 0xA06540, new Item.Properties()));
        COPPER_HELM = REGISTRY.register("copper_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.COPPER, ArmorItem.Type.HELMET, "stylish", "copper", 0xFFFFFF, new Item.Properties()));
        PLATED_COPPER_CHESTPLATE = REGISTRY.register("plated_copper_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, "copper", 0xA06540, new Item.Properties()));
        COPPER_HORNED_HELM = REGISTRY.register("copper_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.COPPER, ArmorItem.Type.HELMET, "copper", 0xFFFFFF, new Item.Properties()));
        COPPER_KABUTO = REGISTRY.register("copper_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.COPPER, ArmorItem.Type.HELMET, "copper", 0xFFFFFF, new Item.Properties()));
        COPPER_DO = REGISTRY.register("copper_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, "copper", 0xFFFFFF, new Item.Properties()));
        CLOTHED_COPPER_CUIRASS = REGISTRY.register("clothed_copper_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.COPPER, "copper", 0xA06540, new Item.Properties()));
    }

    private static void registerBlackBronzeItems() {
        // In the vanilla tool classes the attack speed is an offset from the player's base of 4.0.
        // The sword's -2.4f gives 1.6 swings per second, the pickaxe's -2.8f gives 1.2, the axe's
        // and shovel's -3.0f give 1.0, and the hoe's 0.0f leaves 4.0. The damage argument is added
        // to the tier's own damage bonus, so the hoe's -3 lowers it.
        BLACK_BRONZE_PICKAXE = REGISTRY.register("black_bronze_pickaxe", () -> new PickaxeItem(TTTTiers.BLACK_BRONZE, 1, -2.8f, new Item.Properties()));
        BLACK_BRONZE_AXE = REGISTRY.register("black_bronze_axe", () -> new AxeItem(TTTTiers.BLACK_BRONZE, 5f, -3.0f, new Item.Properties()));
        BLACK_BRONZE_SHOVEL = REGISTRY.register("black_bronze_shovel", () -> new ShovelItem(TTTTiers.BLACK_BRONZE, 1.5f, -3.0f, new Item.Properties()));
        BLACK_BRONZE_HOE = REGISTRY.register("black_bronze_hoe", () -> new HoeItem(TTTTiers.BLACK_BRONZE, -3, 0.0f, new Item.Properties()));
        BLACK_BRONZE_SWORD = REGISTRY.register("black_bronze_sword", () -> new SwordItem(TTTTiers.BLACK_BRONZE, 3, -2.4f, new Item.Properties()));
        // Plain vanilla ArmorItem is used for all four slots, so defense, toughness and durability
        // come entirely from TTTArmorMaterials.BLACK_BRONZE.
        BLACK_BRONZE_HELMET = REGISTRY.register("black_bronze_helmet", () -> new ArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.HELMET, new Item.Properties()));
        BLACK_BRONZE_CHESTPLATE = REGISTRY.register("black_bronze_chestplate", () -> new ArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
        BLACK_BRONZE_LEGGINGS = REGISTRY.register("black_bronze_leggings", () -> new ArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.LEGGINGS, new Item.Properties()));
        BLACK_BRONZE_BOOTS = REGISTRY.register("black_bronze_boots", () -> new ArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.BOOTS, new Item.Properties()));
        BLACK_BRONZE_INGOT = REGISTRY.register("black_bronze_ingot", () -> new Item(new Item.Properties()));
        BLACK_BRONZE_NUGGET = REGISTRY.register("black_bronze_nugget", () -> new Item(new Item.Properties()));
        // The returned handle is discarded, so no field refers to the black bronze block item. Its
        // registry path is taken from ModBlocks.BLACK_BRONZE_BLOCK's id inside block().
        block(ModBlocks.BLACK_BRONZE_BLOCK);
        // The paxel and hammer are built through no-argument constructors, like the other metals'
        // hammers and paxels.
        BLACK_BRONZE_PAXEL = REGISTRY.register("black_bronze_paxel", BlackBronzePaxelItem::new);
        BLACK_BRONZE_HAMMER = REGISTRY.register("black_bronze_hammer", BlackBronzeHammerItem::new);
        // The black bronze great weapons use exactly the copper baseline numbers.
        BLACK_BRONZE_GREAT_SWORD = REGISTRY.register("black_bronze_great_sword", () -> new GreatSwordItem(TTTTiers.BLACK_BRONZE, 5, -2.7f, new Item.Properties()));
        BLACK_BRONZE_GREAT_AXE = REGISTRY.register("black_bronze_great_axe", () -> new GreatAxeItem(TTTTiers.BLACK_BRONZE, 6.5f, -3.2f, new Item.Properties()));
        BLACK_BRONZE_GREAT_PICKAXE = REGISTRY.register("black_bronze_great_pickaxe", () -> new GreatPickaxeItem(TTTTiers.BLACK_BRONZE, 3, -3.05f, new Item.Properties()));
        BLACK_BRONZE_NAGINATA = REGISTRY.register("black_bronze_naginata", () -> new NaginataItem(TTTTiers.BLACK_BRONZE, 4, -3.0f, new Item.Properties()));
        BLACK_BRONZE_SURCOAT = REGISTRY.register("black_bronze_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.CHESTPLATE, "stylish", "black_bronze", 0xA06540, new Item.Properties()));
        BLACK_BRONZE_HELM = REGISTRY.register("black_bronze_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.HELMET, "stylish", "black_bronze", 0xFFFFFF, new Item.Properties()));
        PLATED_BLACK_BRONZE_CHESTPLATE = REGISTRY.register("plated_black_bronze_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.CHESTPLATE, "black_bronze", 0xA06540, new Item.Properties()));
        BLACK_BRONZE_HORNED_HELM = REGISTRY.register("black_bronze_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.HELMET, "black_bronze", 0xFFFFFF, new Item.Properties()));
        BLACK_BRONZE_KABUTO = REGISTRY.register("black_bronze_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.HELMET, "black_bronze", 0xFFFFFF, new Item.Properties()));
        BLACK_BRONZE_DO = REGISTRY.register("black_bronze_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.BLACK_BRONZE, ArmorItem.Type.CHESTPLATE, "black_bronze", 0xFFFFFF, new Item.Properties()));
        CLOTHED_BLACK_BRONZE_CUIRASS = REGISTRY.register("clothed_black_bronze_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.BLACK_BRONZE, "black_bronze", 0xA06540, new Item.Properties()));
    }

    private static void registerBronzeItems() {
        // The bronze weapons and armor repeat the copper layout with TTTTiers.BRONZE and
        // TTTArmorMaterials.BRONZE.
        BRONZE_GREAT_SWORD = REGISTRY.register("bronze_great_sword", () -> new GreatSwordItem(TTTTiers.BRONZE, 5, -2.7f, new Item.Properties()));
        BRONZE_GREAT_AXE = REGISTRY.register("bronze_great_axe", () -> new GreatAxeItem(TTTTiers.BRONZE, 6.5f, -3.2f, new Item.Properties()));
        BRONZE_GREAT_PICKAXE = REGISTRY.register("bronze_great_pickaxe", () -> new GreatPickaxeItem(TTTTiers.BRONZE, 3, -3.05f, new Item.Properties()));
        BRONZE_NAGINATA = REGISTRY.register("bronze_naginata", () -> new NaginataItem(TTTTiers.BRONZE, 4, -3.0f, new Item.Properties()));
        BRONZE_SURCOAT = REGISTRY.register("bronze_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.BRONZE, ArmorItem.Type.CHESTPLATE, "stylish", "bronze", 0xA06540, new Item.Properties()));
        BRONZE_HELM = REGISTRY.register("bronze_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.BRONZE, ArmorItem.Type.HELMET, "stylish", "bronze", 0xFFFFFF, new Item.Properties()));
        PLATED_BRONZE_CHESTPLATE = REGISTRY.register("plated_bronze_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.BRONZE, ArmorItem.Type.CHESTPLATE, "bronze", 0xA06540, new Item.Properties()));
        BRONZE_HORNED_HELM = REGISTRY.register("bronze_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.BRONZE, ArmorItem.Type.HELMET, "bronze", 0xFFFFFF, new Item.Properties()));
        BRONZE_KABUTO = REGISTRY.register("bronze_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.BRONZE, ArmorItem.Type.HELMET, "bronze", 0xFFFFFF, new Item.Properties()));
        BRONZE_DO = REGISTRY.register("bronze_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.BRONZE, ArmorItem.Type.CHESTPLATE, "bronze", 0xFFFFFF, new Item.Properties()));
        CLOTHED_BRONZE_CUIRASS = REGISTRY.register("clothed_bronze_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.BRONZE, "bronze", 0xA06540, new Item.Properties()));
    }

    /**
     * Registers the brass scribe by reflection, so Oreganized's ScribeItem is named only as a
     * string and never imported.
     */
    private static void registerBrassScribeItems() {
        // Only register the Scribe item if Create and Oreganized are loaded
        if (Ttt.createLoaded && Ttt.oreganizedLoaded) {
            // The class and its single-argument Properties constructor are both looked up now,
            // before anything is registered. If either lookup fails, the catch at the bottom logs
            // the failure and BRASS_SCRIBE stays null with no entry added.
            try {
                // Get the ScribeItem class from Oreganized
                Class<?> scribeItemClass = Class.forName("galena.oreganized.content.item.ScribeItem");
                
                // Get the constructor for ScribeItem
                Constructor<?> constructor = scribeItemClass.getConstructor(Item.Properties.class);
                
                // Register the Brass Scribe item using reflection
                BRASS_SCRIBE = REGISTRY.register("brass_scribe", () -> {
                    // The supplier runs later, during Forge's item registration. A failure inside
                    // ScribeItem's constructor is therefore caught here and not by the outer
                    // catch.
                    try {
                        // Constructor.newInstance wraps anything the constructor throws in
                        // InvocationTargetException, which the generic catch below handles.
                        return (Item) constructor.newInstance(new Item.Properties().m_41503_(500)); // 500 durability
                    } catch (Exception e) {
                        Ttt.LOGGER.error("Failed to create Brass Scribe item", e);
                        // The "brass_scribe" path stays registered in this case, but as a bare
                        // Item with default Properties, without the m_41503_(500) setting or any
                        // scribe behaviour.
                        return new Item(new Item.Properties()); // Fallback to a basic item to avoid crashes
                    }
                });
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // Only lookup failures reach here. The method then returns without registering
                // anything.
                Ttt.LOGGER.error("Failed to register Brass Scribe item", e);
            }
        }
    }
    private static void registerBrassItems() {
        // Brass matches the copper baseline numbers, with TTTTiers.BRASS for weapons and
        // TTTArmorMaterials.BRASS for armor.
        BRASS_GREAT_SWORD = REGISTRY.register("brass_great_sword", () -> new GreatSwordItem(TTTTiers.BRASS, 5, -2.7f, new Item.Properties()));
        BRASS_GREAT_AXE = REGISTRY.register("brass_great_axe", () -> new GreatAxeItem(TTTTiers.BRASS, 6.5f, -3.2f, new Item.Properties()));
        BRASS_GREAT_PICKAXE = REGISTRY.register("brass_great_pickaxe", () -> new GreatPickaxeItem(TTTTiers.BRASS, 3, -3.05f, new Item.Properties()));
        BRASS_NAGINATA = REGISTRY.register("brass_naginata", () -> new NaginataItem(TTTTiers.BRASS, 4, -3.0f, new Item.Properties()));
        BRASS_SURCOAT = REGISTRY.register("brass_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.BRASS, ArmorItem.Type.CHESTPLATE, "stylish", "brass", 0xA06540, new Item.Properties()));
        BRASS_HELM = REGISTRY.register("brass_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.BRASS, ArmorItem.Type.HELMET, "stylish", "brass", 0xFFFFFF, new Item.Properties()));
        PLATED_BRASS_CHESTPLATE = REGISTRY.register("plated_brass_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.BRASS, ArmorItem.Type.CHESTPLATE, "brass", 0xA06540, new Item.Properties()));
        BRASS_HORNED_HELM = REGISTRY.register("brass_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.BRASS, ArmorItem.Type.HELMET, "brass", 0xFFFFFF, new Item.Properties()));
        BRASS_KABUTO = REGISTRY.register("brass_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.BRASS, ArmorItem.Type.HELMET, "brass", 0xFFFFFF, new Item.Properties()));
        BRASS_DO = REGISTRY.register("brass_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.BRASS, ArmorItem.Type.CHESTPLATE, "brass", 0xFFFFFF, new Item.Properties()));
        CLOTHED_BRASS_CUIRASS = REGISTRY.register("clothed_brass_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.BRASS, "brass", 0xA06540, new Item.Properties()));
    }

    private static void registerSteelItems() {
        STEEL_GREAT_SWORD = REGISTRY.register("steel_great_sword", () -> new GreatSwordItem(TTTTiers.STEEL, 5, -2.7f, new Item.Properties()));
        // Steel's great axe uses 7f, like anthralite and rose gold, where copper, bronze, brass
        // and black bronze use 6.5f. The other steel numbers follow the baseline.
        STEEL_GREAT_AXE = REGISTRY.register("steel_great_axe", () -> new GreatAxeItem(TTTTiers.STEEL, 7f, -3.2f, new Item.Properties()));
        STEEL_GREAT_PICKAXE = REGISTRY.register("steel_great_pickaxe", () -> new GreatPickaxeItem(TTTTiers.STEEL, 3, -3.05f, new Item.Properties()));
        STEEL_NAGINATA = REGISTRY.register("steel_naginata", () -> new NaginataItem(TTTTiers.STEEL, 4, -3.0f, new Item.Properties()));
        STEEL_SURCOAT = REGISTRY.register("steel_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.STEEL, ArmorItem.Type.CHESTPLATE, "stylish", "steel", 0xA06540, new Item.Properties()));
        STEEL_HELM = REGISTRY.register("steel_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.STEEL, ArmorItem.Type.HELMET, "stylish", "steel", 0xFFFFFF, new Item.Properties()));
        PLATED_STEEL_CHESTPLATE = REGISTRY.register("plated_steel_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.STEEL, ArmorItem.Type.CHESTPLATE, "steel", 0xA06540, new Item.Properties()));
        STEEL_HORNED_HELM = REGISTRY.register("steel_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.STEEL, ArmorItem.Type.HELMET, "steel", 0xFFFFFF, new Item.Properties()));
        STEEL_KABUTO = REGISTRY.register("steel_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.STEEL, ArmorItem.Type.HELMET, "steel", 0xFFFFFF, new Item.Properties()));
        STEEL_DO = REGISTRY.register("steel_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.STEEL, ArmorItem.Type.CHESTPLATE, "steel", 0xFFFFFF, new Item.Properties()));
        CLOTHED_STEEL_CUIRASS = REGISTRY.register("clothed_steel_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.STEEL, "steel", 0xA06540, new Item.Properties()));
    }

    private static void registerSturdyItems() {
        // Sturdy has no tier and no weapons. All seven pieces draw on TTTArmorMaterials.STURDY.
        STURDY_SURCOAT = REGISTRY.register("sturdy_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.STURDY, ArmorItem.Type.CHESTPLATE, "stylish", "sturdy", 0xA06540, new Item.Properties()));
        STURDY_HELM = REGISTRY.register("sturdy_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.STURDY, ArmorItem.Type.HELMET, "stylish", "sturdy", 0xFFFFFF, new Item.Properties()));
        PLATED_STURDY_CHESTPLATE = REGISTRY.register("plated_sturdy_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.STURDY, ArmorItem.Type.CHESTPLATE, "sturdy", 0xA06540, new Item.Properties()));
        STURDY_HORNED_HELM = REGISTRY.register("sturdy_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.STURDY, ArmorItem.Type.HELMET, "sturdy", 0xFFFFFF, new Item.Properties()));
        STURDY_KABUTO = REGISTRY.register("sturdy_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.STURDY, ArmorItem.Type.HELMET, "sturdy", 0xFFFFFF, new Item.Properties()));
        STURDY_DO = REGISTRY.register("sturdy_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.STURDY, ArmorItem.Type.CHESTPLATE, "sturdy", 0xFFFFFF, new Item.Properties()));
        CLOTHED_STURDY_CUIRASS = REGISTRY.register("clothed_sturdy_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.STURDY, "sturdy", 0xA06540, new Item.Properties()));
    }

    private static void registerRoseQuartzItems() {
        // Rose quartz is armor only, built the same way as sturdy with
        // TTTArmorMaterials.ROSE_QUARTZ.
        ROSE_QUARTZ_SURCOAT = REGISTRY.register("rose_quartz_surcoat", () -> new TTTStylishArmorItem(TTTArmorMaterials.ROSE_QUARTZ, ArmorItem.Type.CHESTPLATE, "stylish", "rose_quartz", 0xA06540, new Item.Properties()));
        ROSE_QUARTZ_HELM = REGISTRY.register("rose_quartz_helm", () -> new TTTStylishArmorItem(TTTArmorMaterials.ROSE_QUARTZ, ArmorItem.Type.HELMET, "stylish", "rose_quartz", 0xFFFFFF, new Item.Properties()));
        PLATED_ROSE_QUARTZ_CHESTPLATE = REGISTRY.register("plated_rose_quartz_chestplate", () -> new TTTHornedArmorItem(TTTArmorMaterials.ROSE_QUARTZ, ArmorItem.Type.CHESTPLATE, "rose_quartz", 0xA06540, new Item.Properties()));
        ROSE_QUARTZ_HORNED_HELM = REGISTRY.register("rose_quartz_horned_helm", () -> new TTTHornedArmorItem(TTTArmorMaterials.ROSE_QUARTZ, ArmorItem.Type.HELMET, "rose_quartz", 0xFFFFFF, new Item.Properties()));
        ROSE_QUARTZ_KABUTO = REGISTRY.register("rose_quartz_kabuto", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.ROSE_QUARTZ, ArmorItem.Type.HELMET, "rose_quartz", 0xFFFFFF, new Item.Properties()));
        ROSE_QUARTZ_DO = REGISTRY.register("rose_quartz_do", () -> new TTTSamuraiArmorItem(TTTArmorMaterials.ROSE_QUARTZ, ArmorItem.Type.CHESTPLATE, "rose_quartz", 0xFFFFFF, new Item.Properties()));
        CLOTHED_ROSE_QUARTZ_CUIRASS = REGISTRY.register("clothed_rose_quartz_cuirass", () -> new TTTClothedCuirassItem(TTTArmorMaterials.ROSE_QUARTZ, "rose_quartz", 0xA06540, new Item.Properties()));
    }

    /**
     * Builds all five etherium items by reflection on classes inside this mod's own item package,
     * each looked up by name.
     */
    private static void registerEtheriumItems() {
        // Only register Etherium items if Enigmatic Legacy is loaded
        if (Ttt.enigmaticLegacyLoaded) {
            // Each item looks up its class and constructor just before its own register call. A
            // failure therefore stops the block at that item, and entries registered before it
            // stay in REGISTRY.
            try {
                // Use reflection to register the EtheriumSpearItem
                Class<?> etheriumSpearClass = Class.forName("net.evlevo.ttt.item.EtheriumSpearItem");
                // getConstructor needs the exact parameter types in declared order. The spear
                // takes Properties first, then Tier and two floats, matching SpearItem's order,
                // while the great weapons below take Tier first and Properties last.
                Constructor<?> etheriumSpearConstructor = etheriumSpearClass.getConstructor(Item.Properties.class, Tier.class, float.class, float.class);
                ETHERIUM_SPEAR = REGISTRY.register("etherium_spear", () -> {
                    try {
                        // The boxed Float values 4.0f and 11.5f are unboxed by newInstance to
                        // match float.class. The Properties carry Rarity.RARE, as do all four
                        // weapons that follow.
                        return (Item) etheriumSpearConstructor.newInstance(new Item.Properties().m_41497_(Rarity.RARE), EnigmaticMaterials.ETHERIUM, 4.0f, 11.5f);
                    } catch (Exception e) {
                        Ttt.LOGGER.error("Failed to create Etherium Spear", e);
                        // If the constructor throws, a plain Item is registered under
                        // "etherium_spear" in place of the spear, so the id still resolves but
                        // without spear behaviour.
                        return new Item(new Item.Properties());
                    }
                });

                // Use reflection to register the EtheriumGreatSwordItem
                Class<?> etheriumGreatSwordClass = Class.forName("net.evlevo.ttt.item.EtheriumGreatSwordItem");
                // The great sword's damage argument is int.class and receives 9. A mismatch in
                // these parameter types would throw NoSuchMethodException here and skip this item
                // and the three after it.
                Constructor<?> etheriumGreatSwordConstructor = etheriumGreatSwordClass.getConstructor(Tier.class, int.class, float.class, Item.Properties.class);
                ETHERIUM_GREAT_SWORD = REGISTRY.register("etherium_great_sword", () -> {
                    try {
                        // 9 and -2.9f compare with the baseline great sword's 5 and -2.7f.
                        return (Item) etheriumGreatSwordConstructor.newInstance(EnigmaticMaterials.ETHERIUM, 9, -2.9f, new Item.Properties().m_41497_(Rarity.RARE));
                    } catch (Exception e) {
                        Ttt.LOGGER.error("Failed to create Etherium Great Sword", e);
                        // Same fallback as the spear: a plain Item keeps the
                        // "etherium_great_sword" path registered if construction fails.
                        return new Item(new Item.Properties());
                    }
                });

                // Use reflection to register the EtheriumGreatAxeItem
                Class<?> etheriumGreatAxeClass = Class.forName("net.evlevo.ttt.item.EtheriumGreatAxeItem");
                // Unlike the other three great weapons, the great axe's damage parameter is
                // float.class, matching the float passed to GreatAxeItem elsewhere in this class.
                Constructor<?> etheriumGreatAxeConstructor = etheriumGreatAxeClass.getConstructor(Tier.class, float.class, float.class, Item.Properties.class);
                ETHERIUM_GREAT_AXE = REGISTRY.register("etherium_great_axe", () -> {
                    try {
                        // 12f with -3.3f is the largest damage and slowest speed value passed to
                        // any great axe in this class.
                        return (Item) etheriumGreatAxeConstructor.newInstance(EnigmaticMaterials.ETHERIUM, 12f, -3.3f, new Item.Properties().m_41497_(Rarity.RARE));
                    } catch (Exception e) {
                        Ttt.LOGGER.error("Failed to create Etherium Great Axe", e);
                        // A plain Item fallback keeps "etherium_great_axe" registered when the
                        // constructor throws.
                        return new Item(new Item.Properties());
                    }
                });

                // Use reflection to register the EtheriumGreatPickaxeItem
                Class<?> etheriumGreatPickaxeClass = Class.forName("net.evlevo.ttt.item.EtheriumGreatPickaxeItem");
                // The great pickaxe constructor takes Tier, int, float and Properties, looked up
                // by those exact types.
                Constructor<?> etheriumGreatPickaxeConstructor = etheriumGreatPickaxeClass.getConstructor(Tier.class, int.class, float.class, Item.Properties.class);
                ETHERIUM_GREAT_PICKAXE = REGISTRY.register("etherium_great_pickaxe", () -> {
                    try {
                        // 5 with -3.25f, compared with the baseline great pickaxe's 3 with -3.05f.
                        return (Item) etheriumGreatPickaxeConstructor.newInstance(EnigmaticMaterials.ETHERIUM, 5, -3.25f, new Item.Properties().m_41497_(Rarity.RARE));
                    } catch (Exception e) {
                        Ttt.LOGGER.error("Failed to create Etherium Great Pickaxe", e);
                        // A plain Item fallback keeps "etherium_great_pickaxe" registered when the
                        // constructor throws.
                        return new Item(new Item.Properties());
                    }
                });

                // Use reflection to register the EtheriumNaginataItem
                Class<?> etheriumNaginataClass = Class.forName("net.evlevo.ttt.item.EtheriumNaginataItem");
                // The naginata is the last lookup, so it is the only etherium item skipped when
                // just its own class or constructor is absent.
                Constructor<?> etheriumNaginataConstructor = etheriumNaginataClass.getConstructor(Tier.class, int.class, float.class, Item.Properties.class);
                ETHERIUM_NAGINATA = REGISTRY.register("etherium_naginata", () -> {
                    try {
                        // 6 with -2.9f, compared with the baseline naginata's 4 with -3.0f.
                        return (Item) etheriumNaginataConstructor.newInstance(EnigmaticMaterials.ETHERIUM, 6, -2.9f, new Item.Properties().m_41497_(Rarity.RARE));
                    } catch (Exception e) {
                        Ttt.LOGGER.error("Failed to create Etherium Naginata", e);
                        // A plain Item fallback keeps "etherium_naginata" registered when the
                        // constructor throws.
                        return new Item(new Item.Properties());
                    }
                });

            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // If a class or constructor is missing, log a message and do not register the remaining Etherium items
                Ttt.LOGGER.error("Enigmatic Legacy mod not present or failed to load Etherium items", e);
            }
        }
    }

    /**
     * Creates the BlockItem for a block that is already registered, under the same path as the
     * block, and returns the new handle.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        // getId() is available before the block exists, so the item path is computed now through
        // m_135815_, while block.get() waits inside the supplier. Forge registers blocks before
        // items, so the block is present when this supplier runs.
        return REGISTRY.register(block.getId().m_135815_(), () -> {
            return new BlockItem(block.get(), new Item.Properties());
        });
    }
}
