/*
 * Boots the mod. The constructor records which optional mods are present in public static flags,
 * hands the item, block, creative tab and entity registers the mod event bus, and queues lifecycle
 * listeners. Later, Forge fires common setup, which adds each armor item held in ModItems as a key
 * in CauldronInteraction.f_175607_ with the shared value f_175615_. On the client only, it also
 * fires client setup, which passes the thrown spear entity and its renderer constructor to
 * EntityRenderers and registers item properties. Both listeners run after the registers are
 * attached, so registered objects can be fetched with get().
 */
package net.evlevo.ttt;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.evlevo.ttt.client.ModClientEvents;
import net.evlevo.ttt.client.ThrownSpearRenderer;
import net.evlevo.ttt.init.ModBlocks;
import net.evlevo.ttt.init.ModCreativeModeTabs;
import net.evlevo.ttt.init.ModEntities;
import net.evlevo.ttt.init.ModItems;

import org.slf4j.Logger;

/**
 * The annotation reads Reference.MOD_ID, so Forge loads this class as the entry point for the mod
 * id "ttt".
 */
@Mod(Reference.MOD_ID)
public class Ttt {
    /**
     * Holds the same string as Reference.MOD_ID, but the annotation reads Reference.MOD_ID, so
     * changing the id in one class has to be mirrored in the other to keep them alike.
     */
    public static final String MOD_ID = "ttt";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * These public static flags are shared with the rest of the mod. Each one is false by default
     * until the constructor calls initializeModDependencies, and after that it holds whether its
     * mod id was found in the loaded mod list.
     */
    public static boolean sniffsWeaponsLoaded;
    public static boolean oreganizedLoaded;
    public static boolean scgunsLoaded;
    public static boolean ooohPinkyLoaded;
    public static boolean createIronworksLoaded;
    public static boolean createLoaded;
    public static boolean farmersDelightLoaded;
    public static boolean enigmaticLegacyLoaded;

    /**
     * Forge runs this once when it constructs the mod. Everything here only attaches registers or
     * listeners, and the listener bodies run later when their events fire.
     */
    public Ttt() {
        // This is the mod-specific bus from the loading context. Registers and lifecycle listeners
        // go on it, while MinecraftForge.EVENT_BUS below carries game-wide events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Detect which optional mods are loaded
        initializeModDependencies();

        // Register items and blocks
        ModItems.register(modEventBus);
        // This call follows the one that hands ModItems the bus and comes after the optional-mod
        // flags are set, so any flag it reads already holds its final value.
        ModItems.registerItems();
        // Hands the block register the same mod bus that the items use.
        ModBlocks.REGISTER.register(modEventBus);

        // Register event listeners and tabs
        modEventBus.addListener(this::commonSetup);
        ModCreativeModeTabs.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
        // Registers this instance on the game-wide Forge bus rather than the mod bus, so any
        // @SubscribeEvent instance methods of this class receive game events.
        MinecraftForge.EVENT_BUS.register(this);

        // Register entities
        ModEntities.register(modEventBus);

        // Client-side setup
        modEventBus.addListener(this::onClientSetup);
    }

    /**
     * ModList is queried by mod id string. An unknown or misspelled id returns false rather than
     * failing, so a typo silently disables that integration.
     */
    private void initializeModDependencies() {
        sniffsWeaponsLoaded = ModList.get().isLoaded("sniffsweapons");
        oreganizedLoaded = ModList.get().isLoaded("oreganized");
        scgunsLoaded = ModList.get().isLoaded("scguns");
        ooohPinkyLoaded = ModList.get().isLoaded("oooh_pinky");
        createIronworksLoaded = ModList.get().isLoaded("create_ironworks");
        farmersDelightLoaded = ModList.get().isLoaded("farmersdelight");
        createLoaded = ModList.get().isLoaded("create");
        enigmaticLegacyLoaded = ModList.get().isLoaded("enigmaticlegacy");
    }

    /**
     * Forge fires FMLClientSetupEvent only on the client, so the renderer binding and
     * item-property code never runs on a dedicated server. Calling get() on THROWN_SPEAR is fine
     * here because this setup stage comes after registration.
     */
    private void onClientSetup(FMLClientSetupEvent event) {
        // ThrownSpearRenderer::new is passed as a constructor reference, so no renderer is built
        // at this point. It is created whenever EntityRenderers.m_174036_ calls it later.
        EntityRenderers.m_174036_(ModEntities.THROWN_SPEAR.get(), ThrownSpearRenderer::new);
        ModClientEvents.registerItemProperties(); // Register item properties on client setup
    }

    // Lets dyed armor pieces be washed in a water cauldron
    private void commonSetup(final FMLCommonSetupEvent event) {
        // BLACK BRONZE
        if (ModItems.BLACK_BRONZE_HELM != null) {
            // Every entry below follows one pattern. If a ModItems field is null it is skipped;
            // otherwise the item returned by get() becomes a key in CauldronInteraction.f_175607_
            // with the shared value CauldronInteraction.f_175615_. Without the null check, a field
            // left unset would throw NullPointerException at get(), and every later entry in this
            // method would be skipped.
            CauldronInteraction.f_175607_.put(ModItems.BLACK_BRONZE_HELM.get(), CauldronInteraction.f_175615_);
        }
        // Each material has four pieces: helm, surcoat, horned helm and plated chestplate. Each
        // piece is checked on its own, so one null field does not keep its siblings out of the
        // map.
        if (ModItems.BLACK_BRONZE_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.BLACK_BRONZE_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.BLACK_BRONZE_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.BLACK_BRONZE_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_BLACK_BRONZE_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_BLACK_BRONZE_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // ANTHRALITE
        if (ModItems.ANTHRALITE_HELM != null) {
            // The anthralite block copies the black bronze block exactly. Adding a new material
            // means writing all four guarded puts again.
            CauldronInteraction.f_175607_.put(ModItems.ANTHRALITE_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ANTHRALITE_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.ANTHRALITE_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ANTHRALITE_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ANTHRALITE_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_ANTHRALITE_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_ANTHRALITE_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // ROSE GOLD
        if (ModItems.ROSE_GOLD_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ROSE_GOLD_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ROSE_GOLD_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.ROSE_GOLD_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ROSE_GOLD_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ROSE_GOLD_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_ROSE_GOLD_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_ROSE_GOLD_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // ELECTRUM
        if (ModItems.ELECTRUM_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ELECTRUM_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ELECTRUM_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.ELECTRUM_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ELECTRUM_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ELECTRUM_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_ELECTRUM_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_ELECTRUM_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // COPPER
        if (ModItems.COPPER_HELM != null) {
            // Copper, like every other material in this method, maps to the same value f_175615_,
            // so no item gets a different interaction.
            CauldronInteraction.f_175607_.put(ModItems.COPPER_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.COPPER_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.COPPER_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.COPPER_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.COPPER_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_COPPER_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_COPPER_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // BRASS
        if (ModItems.BRASS_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.BRASS_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.BRASS_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.BRASS_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.BRASS_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.BRASS_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_BRASS_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_BRASS_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // BRONZE
        if (ModItems.BRONZE_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.BRONZE_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.BRONZE_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.BRONZE_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.BRONZE_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.BRONZE_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_BRONZE_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_BRONZE_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // STEEL
        if (ModItems.STEEL_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.STEEL_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.STEEL_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.STEEL_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.STEEL_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.STEEL_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_STEEL_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_STEEL_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // STURDY
        if (ModItems.STURDY_HELM != null) {
            // The sturdy pieces use the same four-piece pattern. Leaving out one of these puts
            // keeps only that single item out of the map.
            CauldronInteraction.f_175607_.put(ModItems.STURDY_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.STURDY_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.STURDY_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.STURDY_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.STURDY_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_STURDY_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_STURDY_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // ROSE QUARTZ
        if (ModItems.ROSE_QUARTZ_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ROSE_QUARTZ_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ROSE_QUARTZ_SURCOAT != null) {
            CauldronInteraction.f_175607_.put(ModItems.ROSE_QUARTZ_SURCOAT.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.ROSE_QUARTZ_HORNED_HELM != null) {
            CauldronInteraction.f_175607_.put(ModItems.ROSE_QUARTZ_HORNED_HELM.get(), CauldronInteraction.f_175615_);
        }
        if (ModItems.PLATED_ROSE_QUARTZ_CHESTPLATE != null) {
            CauldronInteraction.f_175607_.put(ModItems.PLATED_ROSE_QUARTZ_CHESTPLATE.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED BLACK BRONZE
        if (ModItems.CLOTHED_BLACK_BRONZE_CUIRASS != null) {
            // Each clothed material contributes only a cuirass, one entry apiece. That gives fifty
            // guarded puts in all: ten materials times four pieces, plus ten cuirasses.
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_BLACK_BRONZE_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED ANTHRALITE
        if (ModItems.CLOTHED_ANTHRALITE_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_ANTHRALITE_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED ROSE GOLD
        if (ModItems.CLOTHED_ROSE_GOLD_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_ROSE_GOLD_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED ELECTRUM
        if (ModItems.CLOTHED_ELECTRUM_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_ELECTRUM_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED COPPER
        if (ModItems.CLOTHED_COPPER_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_COPPER_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED BRASS
        if (ModItems.CLOTHED_BRASS_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_BRASS_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED BRONZE
        if (ModItems.CLOTHED_BRONZE_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_BRONZE_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED STEEL
        if (ModItems.CLOTHED_STEEL_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_STEEL_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED STURDY
        if (ModItems.CLOTHED_STURDY_CUIRASS != null) {
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_STURDY_CUIRASS.get(), CauldronInteraction.f_175615_);
        }

        // CLOTHED ROSE QUARTZ
        if (ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS != null) {
            // This is the last entry. The method lists each item by hand rather than iterating
            // ModItems, so a new dyeable item only gets an entry if a matching guarded put is
            // added here.
            CauldronInteraction.f_175607_.put(ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS.get(), CauldronInteraction.f_175615_);
        }
    }
}
