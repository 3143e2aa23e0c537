/*
 * Builds one creative tab in the "ttt" namespace and fills it with this mod's spears, tools,
 * armour and materials. CREATIVE_MODE_TABS holds the tab's supplier until register(eventBus)
 * attaches it to the mod event bus, and only then is TTT_TAB created. The fill lambda walks a
 * fixed sequence of groups, each guarded by boolean flags read from Ttt, and hands every item or
 * block in an enabled group to pOutput in source order. When a group's flags are false its
 * RegistryObjects are never resolved by this lambda.
 */
package net.evlevo.ttt.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.evlevo.ttt.Ttt;

/**
 * Holds only static state, so no instance is ever needed; both fields are set up when the class is
 * first loaded, before register is called.
 */
public class ModCreativeModeTabs {
    /**
     * Every RegistryObject made from this register gets an id in the "ttt" namespace, for example
     * ttt:ttt_tab below. Entries are only recorded here and reach the game registry once
     * register(IEventBus) has hooked this onto the bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "ttt");

    /**
     * The whole builder chain sits inside a supplier, so the tab is built only when the registry
     * invokes it; calling TTT_TAB.get() before then fails, as a RegistryObject has no value until
     * its entry is registered. The icon is also a lambda, so a new ItemStack is made each time
     * that supplier is called.
     */
    public static final RegistryObject<CreativeModeTab> TTT_TAB = CREATIVE_MODE_TABS.register("ttt_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(Items.f_42416_))
                    .m_257941_(Component.m_237115_("creativetab.ttt_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // pParameters is ignored, so what is emitted depends only on the Ttt
                        // flags, which are read each time this lambda runs rather than once when
                        // the tab is built. These first entries have no flag check and are passed
                        // to pOutput on every run.
                        pOutput.m_246326_(ModItems.SPEAR_SLING.get());
                        pOutput.m_246326_(ModItems.REINFORCED_SPEAR_SLING.get());
                        pOutput.m_246326_(ModItems.FLINT_SPEAR.get());

                        //Vanilla tier tabs
                        pOutput.m_246326_(ModItems.WOODEN_SPEAR.get());
                        // Like the wooden spear above, the tier spears are unconditional, so ten
                        // entries are emitted on every run, BLACK_BRONZE_SPEAR included, even
                        // though the other black bronze items sit behind createIronworksLoaded and
                        // sniffsWeaponsLoaded.
                        pOutput.m_246326_(ModItems.STONE_SPEAR.get());
                        pOutput.m_246326_(ModItems.IRON_SPEAR.get());
                        pOutput.m_246326_(ModItems.GOLDEN_SPEAR.get());
                        pOutput.m_246326_(ModItems.DIAMOND_SPEAR.get());
                        pOutput.m_246326_(ModItems.NETHERITE_SPEAR.get());
                        pOutput.m_246326_(ModItems.BLACK_BRONZE_SPEAR.get());

                        //Base create tabs
                        if (Ttt.createIronworksLoaded) {
                            // The black bronze gear, ingot, nugget and block (whose item ModItems
                            // registers) are registered only with Sniff's Weapons as well.
                            if (Ttt.sniffsWeaponsLoaded) {
                                // Nested gate, so this group needs both createIronworksLoaded and
                                // sniffsWeaponsLoaded. With createIronworksLoaded true and
                                // sniffsWeaponsLoaded false, only the four metal spears below come
                                // out of the outer block.
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_PICKAXE.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_AXE.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_SHOVEL.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_HOE.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_SWORD.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_HAMMER.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_PAXEL.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_HELMET.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_CHESTPLATE.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_LEGGINGS.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_BOOTS.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_INGOT.get());
                                pOutput.m_246326_(ModItems.BLACK_BRONZE_NUGGET.get());
                                // The one block entry in the lambda; it is taken from ModBlocks
                                // rather than ModItems but is handed to the same pOutput call as
                                // the items.
                                pOutput.m_246326_(ModBlocks.BLACK_BRONZE_BLOCK.get());
                            }

                            // These metal spears need only the Ironworks gate, under which they
                            // are registered.
                            pOutput.m_246326_(ModItems.COPPER_SPEAR.get());
                            // Emitted after the nested group, so when both flags are true the
                            // metal spears follow the black bronze ingot, nugget and block in the
                            // sequence given to pOutput.
                            pOutput.m_246326_(ModItems.BRONZE_SPEAR.get());
                            pOutput.m_246326_(ModItems.BRASS_SPEAR.get());
                            pOutput.m_246326_(ModItems.STEEL_SPEAR.get());
                        }

                        //Sniff's Weapons + Create
                        if (Ttt.sniffsWeaponsLoaded && Ttt.createIronworksLoaded) {
                            // This test matches the nested check above but is a separate if, so
                            // these eleven black bronze entries come after the copper, bronze,
                            // brass and steel spears rather than beside the other black bronze
                            // items.
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_NAGINATA.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_SURCOAT.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_BLACK_BRONZE_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_KABUTO.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_BLACK_BRONZE_CUIRASS.get());
                        }

                        //Scguns + Create
                        if (Ttt.scgunsLoaded && Ttt.createIronworksLoaded) {
                            // Both createIronworksLoaded and scgunsLoaded must be true here, while
                            // the anthralite spear in the next group needs only scgunsLoaded; with
                            // createIronworksLoaded false the spear is emitted without the hammer
                            // and paxel.
                            pOutput.m_246326_(ModItems.ANTHRALITE_HAMMER.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_PAXEL.get());
                        }

                        //Scguns
                        if (Ttt.scgunsLoaded) {
                            pOutput.m_246326_(ModItems.ANTHRALITE_SPEAR.get());
                        }

                        //Sniff's Weapons + Scguns
                        if (Ttt.sniffsWeaponsLoaded && Ttt.scgunsLoaded) {
                            // The hammer and paxel are listed only by the Scguns + Create block
                            // above, under the gate they are registered with.
                            pOutput.m_246326_(ModItems.ANTHRALITE_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_GREAT_PICKAXE.get());
                            // Eleven anthralite entries in the same order as the black bronze,
                            // rose gold and electrum groups: great sword, great axe, great
                            // pickaxe, naginata, then seven armour pieces.
                            pOutput.m_246326_(ModItems.ANTHRALITE_NAGINATA.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_SURCOAT.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_ANTHRALITE_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_KABUTO.get());
                            pOutput.m_246326_(ModItems.ANTHRALITE_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_ANTHRALITE_CUIRASS.get());
                        }

                        //Rose gold + Create
                        if (Ttt.ooohPinkyLoaded && Ttt.createIronworksLoaded) {
                            // Rose gold splits the same way as anthralite: hammer and paxel also
                            // need createIronworksLoaded, while ROSE_GOLD_SPEAR below needs only
                            // ooohPinkyLoaded.
                            pOutput.m_246326_(ModItems.ROSE_GOLD_HAMMER.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_PAXEL.get());
                        }

                        //Rose gold
                        if (Ttt.ooohPinkyLoaded) {
                            pOutput.m_246326_(ModItems.ROSE_GOLD_SPEAR.get());
                        }

                        //Farmer's Delight + Create
                        if (Ttt.farmersDelightLoaded && Ttt.createIronworksLoaded) {
                            // Each knife needs both farmersDelightLoaded and
                            // createIronworksLoaded; BLACK_BRONZE_KNIFE is emitted here with no
                            // sniffsWeaponsLoaded check, unlike the black bronze tools above.
                            pOutput.m_246326_(ModItems.COPPER_KNIFE.get());
                            pOutput.m_246326_(ModItems.BRASS_KNIFE.get());
                            pOutput.m_246326_(ModItems.BRONZE_KNIFE.get());
                            pOutput.m_246326_(ModItems.STEEL_KNIFE.get());
                            pOutput.m_246326_(ModItems.BLACK_BRONZE_KNIFE.get());
                        }

                        //Oreganized + Create
                        if (Ttt.createLoaded && Ttt.oreganizedLoaded) {
                            // This group tests createLoaded, not createIronworksLoaded as the
                            // other Create groups do, so BRASS_SCRIBE is emitted whenever
                            // createLoaded and oreganizedLoaded are both true.
                            pOutput.m_246326_(ModItems.BRASS_SCRIBE.get());
                        }

                        //Sniff's Weapons + Rose gold
                        if (Ttt.sniffsWeaponsLoaded && Ttt.ooohPinkyLoaded) {
                            // The rose gold heavy weapons and armour depend only on
                            // sniffsWeaponsLoaded and ooohPinkyLoaded; createIronworksLoaded plays
                            // no part here, unlike the rose gold hammer and paxel.
                            pOutput.m_246326_(ModItems.ROSE_GOLD_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_NAGINATA.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_SURCOAT.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_ROSE_GOLD_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_KABUTO.get());
                            pOutput.m_246326_(ModItems.ROSE_GOLD_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_ROSE_GOLD_CUIRASS.get());
                        }

                        //Oreganized + Create
                        if (Ttt.oreganizedLoaded && Ttt.createIronworksLoaded) {
                            // Electrum follows the rose gold pattern: hammer and paxel need
                            // createIronworksLoaded, the spear only oreganizedLoaded, and the
                            // eleven-entry group after it needs sniffsWeaponsLoaded as well.
                            pOutput.m_246326_(ModItems.ELECTRUM_HAMMER.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_PAXEL.get());
                        }

                        //Oreganized
                        if (Ttt.oreganizedLoaded) {
                            pOutput.m_246326_(ModItems.ELECTRUM_SPEAR.get());
                        }

                        //Sniff's Weapons + Oreganized
                        if (Ttt.sniffsWeaponsLoaded && Ttt.oreganizedLoaded) {
                            pOutput.m_246326_(ModItems.ELECTRUM_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_NAGINATA.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_SURCOAT.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_ELECTRUM_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_KABUTO.get());
                            pOutput.m_246326_(ModItems.ELECTRUM_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_ELECTRUM_CUIRASS.get());
                        }

                        //Sniff's Weapons + Create
                        if (Ttt.sniffsWeaponsLoaded && Ttt.createIronworksLoaded) {
                            // Second group under sniffsWeaponsLoaded && createIronworksLoaded;
                            // with both true its entries come after the electrum group, not next
                            // to the earlier black bronze group that uses the same test.
                            pOutput.m_246326_(ModItems.COPPER_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.COPPER_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.COPPER_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.COPPER_NAGINATA.get());
                            pOutput.m_246326_(ModItems.COPPER_SURCOAT.get());
                            pOutput.m_246326_(ModItems.COPPER_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_COPPER_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.COPPER_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.COPPER_KABUTO.get());
                            pOutput.m_246326_(ModItems.COPPER_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_COPPER_CUIRASS.get());
                            pOutput.m_246326_(ModItems.BRASS_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.BRASS_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.BRASS_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.BRASS_NAGINATA.get());
                            pOutput.m_246326_(ModItems.BRASS_SURCOAT.get());
                            pOutput.m_246326_(ModItems.BRASS_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_BRASS_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.BRASS_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.BRASS_KABUTO.get());
                            pOutput.m_246326_(ModItems.BRASS_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_BRASS_CUIRASS.get());
                            pOutput.m_246326_(ModItems.BRONZE_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.BRONZE_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.BRONZE_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.BRONZE_NAGINATA.get());
                            pOutput.m_246326_(ModItems.BRONZE_SURCOAT.get());
                            pOutput.m_246326_(ModItems.BRONZE_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_BRONZE_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.BRONZE_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.BRONZE_KABUTO.get());
                            pOutput.m_246326_(ModItems.BRONZE_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_BRONZE_CUIRASS.get());
                            pOutput.m_246326_(ModItems.STEEL_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.STEEL_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.STEEL_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.STEEL_NAGINATA.get());
                            pOutput.m_246326_(ModItems.STEEL_SURCOAT.get());
                            pOutput.m_246326_(ModItems.STEEL_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_STEEL_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.STEEL_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.STEEL_KABUTO.get());
                            pOutput.m_246326_(ModItems.STEEL_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_STEEL_CUIRASS.get());
                            // The sturdy and rose quartz sets have seven armour entries each and
                            // no weapons, unlike the eleven-entry copper, brass, bronze and steel
                            // sets before them.
                            pOutput.m_246326_(ModItems.STURDY_SURCOAT.get());
                            pOutput.m_246326_(ModItems.STURDY_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_STURDY_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.STURDY_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.STURDY_KABUTO.get());
                            pOutput.m_246326_(ModItems.STURDY_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_STURDY_CUIRASS.get());
                            pOutput.m_246326_(ModItems.ROSE_QUARTZ_SURCOAT.get());
                            pOutput.m_246326_(ModItems.ROSE_QUARTZ_HELM.get());
                            pOutput.m_246326_(ModItems.PLATED_ROSE_QUARTZ_CHESTPLATE.get());
                            pOutput.m_246326_(ModItems.ROSE_QUARTZ_HORNED_HELM.get());
                            pOutput.m_246326_(ModItems.ROSE_QUARTZ_KABUTO.get());
                            pOutput.m_246326_(ModItems.ROSE_QUARTZ_DO.get());
                            pOutput.m_246326_(ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS.get());
                        }

                        //Sniff's Weapons + Enigmatic Legacy
                        if (Ttt.sniffsWeaponsLoaded && Ttt.enigmaticLegacyLoaded) {
                            // Only four etherium weapons are emitted here; the next group uses the
                            // same test, so with both flags true the spear comes straight after
                            // the naginata.
                            pOutput.m_246326_(ModItems.ETHERIUM_GREAT_SWORD.get());
                            pOutput.m_246326_(ModItems.ETHERIUM_GREAT_AXE.get());
                            pOutput.m_246326_(ModItems.ETHERIUM_GREAT_PICKAXE.get());
                            pOutput.m_246326_(ModItems.ETHERIUM_NAGINATA.get());
                        }

                        //Enigmatic Legacy
                        if (Ttt.sniffsWeaponsLoaded && Ttt.enigmaticLegacyLoaded) {
                            // The etherium spear is registered with the etherium weapons, so it
                            // needs Sniff's Weapons as well.
                            pOutput.m_246326_(ModItems.ETHERIUM_SPEAR.get());
                        }

                    })
                    .m_257652_());
    /**
     * Call once during mod setup with the mod event bus, before that bus fires registry events;
     * otherwise the tab is never registered and TTT_TAB.get() fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
