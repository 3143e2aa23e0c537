/*
 * Gives a fixed set of armour items their in-game tint: each listed item gets a color handler that
 * colors its first tint layer from the stack and leaves its higher layers as drawn. The work
 * happens in one static handler, which runs when Forge posts the item color registration event on
 * the mod bus. That handler walks seven groups of ten items (surcoats, helms, horned helms, plated
 * chestplates, do, kabuto and clothed cuirasses), and each group covers the same ten materials in
 * the same order. Every handler computes its color the same way, through the DyeableLeatherItem
 * interface. An item is registered only when its ModItems field is non-null, so a field with no
 * reference is skipped and the rest of the event still runs.
 */
package net.evlevo.ttt.events;

import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evlevo.ttt.init.ModItems;

@Mod.EventBusSubscriber(modid = "ttt", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusSubscriber {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // The null check means get() is only called on a field that holds a reference; when the
        // field is null, that item gets no handler and the method moves on. The same guard comes
        // before each of the 70 registrations in this method.
        if (ModItems.BLACK_BRONZE_SURCOAT != null) {
            // The lambda receives the stack and a tint index. For index 1 or higher it returns -1,
            // which has all 32 bits set, so the texture is multiplied by white and shows as drawn.
            // For index 0, and for any negative index, it casts stack.m_41720_() to
            // DyeableLeatherItem and returns m_41121_(stack). For example, if m_41121_ gives
            // 0x3366CC, the base layer is drawn in 0x3366CC while a layer with index 1 keeps its
            // texture colors.
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BLACK_BRONZE_SURCOAT.get());
        }
        // The materials run in a fixed order: black bronze, anthralite, rose gold, electrum,
        // copper, bronze, brass, steel, sturdy and rose quartz. Each later group repeats this
        // order, so a new material needs one block in each of the seven groups. A piece left out
        // simply renders untinted; no error is raised.
        if (ModItems.ANTHRALITE_SURCOAT != null) {
            // Each block builds its own lambda, but all 70 copies behave the same way. Changing
            // the tinting rule, for example tinting layer 1 as well, means editing every copy
            // alike; otherwise pieces of the same set would color differently.
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ANTHRALITE_SURCOAT.get());
        }
        if (ModItems.ROSE_GOLD_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_GOLD_SURCOAT.get());
        }
        if (ModItems.ELECTRUM_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ELECTRUM_SURCOAT.get());
        }
        if (ModItems.COPPER_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.COPPER_SURCOAT.get());
        }
        if (ModItems.BRONZE_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRONZE_SURCOAT.get());
        }
        if (ModItems.BRASS_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRASS_SURCOAT.get());
        }
        if (ModItems.STEEL_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STEEL_SURCOAT.get());
        }
        if (ModItems.STURDY_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STURDY_SURCOAT.get());
        }
        // This block closes the surcoat group. Each item field appears exactly once in the method,
        // so no item gets two handlers from this class.
        if (ModItems.ROSE_QUARTZ_SURCOAT != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_QUARTZ_SURCOAT.get());
        }

        // The plain helms start here. They use the same layer rule: the dye color goes on index 0,
        // and -1 (no tint) goes on every higher index.
        if (ModItems.BLACK_BRONZE_HELM != null) {
            // Like the surcoats, this helm must implement DyeableLeatherItem, or the cast inside
            // the lambda fails when the item is drawn.
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BLACK_BRONZE_HELM.get());
        }
        if (ModItems.ANTHRALITE_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ANTHRALITE_HELM.get());
        }
        if (ModItems.ROSE_GOLD_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_GOLD_HELM.get());
        }
        if (ModItems.ELECTRUM_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ELECTRUM_HELM.get());
        }
        if (ModItems.COPPER_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.COPPER_HELM.get());
        }
        if (ModItems.BRONZE_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRONZE_HELM.get());
        }
        if (ModItems.BRASS_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRASS_HELM.get());
        }
        if (ModItems.STEEL_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STEEL_HELM.get());
        }
        if (ModItems.STURDY_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STURDY_HELM.get());
        }
        if (ModItems.ROSE_QUARTZ_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_QUARTZ_HELM.get());
        }

        // The horned helms start here. They use the same lambda as the plain helms, so horn
        // overlays on tint index 1 or above stay untinted, while the index-0 layer follows the
        // stack's color.
        if (ModItems.BLACK_BRONZE_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BLACK_BRONZE_HORNED_HELM.get());
        }
        if (ModItems.ANTHRALITE_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ANTHRALITE_HORNED_HELM.get());
        }
        if (ModItems.ROSE_GOLD_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_GOLD_HORNED_HELM.get());
        }
        if (ModItems.ELECTRUM_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ELECTRUM_HORNED_HELM.get());
        }
        if (ModItems.COPPER_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.COPPER_HORNED_HELM.get());
        }
        if (ModItems.BRONZE_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRONZE_HORNED_HELM.get());
        }
        if (ModItems.BRASS_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRASS_HORNED_HELM.get());
        }
        if (ModItems.STEEL_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STEEL_HORNED_HELM.get());
        }
        if (ModItems.STURDY_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STURDY_HORNED_HELM.get());
        }
        if (ModItems.ROSE_QUARTZ_HORNED_HELM != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_QUARTZ_HORNED_HELM.get());
        }

        // The plated chestplates start here. Their fields carry a PLATED_ prefix before the
        // material name, unlike the earlier groups where the material comes first; the guard and
        // the lambda are unchanged.
        if (ModItems.PLATED_BLACK_BRONZE_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_BLACK_BRONZE_CHESTPLATE.get());
        }
        if (ModItems.PLATED_ANTHRALITE_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_ANTHRALITE_CHESTPLATE.get());
        }
        if (ModItems.PLATED_ROSE_GOLD_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_ROSE_GOLD_CHESTPLATE.get());
        }
        if (ModItems.PLATED_ELECTRUM_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_ELECTRUM_CHESTPLATE.get());
        }
        if (ModItems.PLATED_COPPER_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_COPPER_CHESTPLATE.get());
        }
        if (ModItems.PLATED_BRONZE_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_BRONZE_CHESTPLATE.get());
        }
        if (ModItems.PLATED_BRASS_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_BRASS_CHESTPLATE.get());
        }
        if (ModItems.PLATED_STEEL_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_STEEL_CHESTPLATE.get());
        }
        if (ModItems.PLATED_STURDY_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_STURDY_CHESTPLATE.get());
        }
        if (ModItems.PLATED_ROSE_QUARTZ_CHESTPLATE != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.PLATED_ROSE_QUARTZ_CHESTPLATE.get());
        }

        // The do pieces start here. They are named material first and then DO, and they follow the
        // same null guard and the same two-way color choice.
        if (ModItems.BLACK_BRONZE_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BLACK_BRONZE_DO.get());
        }
        if (ModItems.ANTHRALITE_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ANTHRALITE_DO.get());
        }
        if (ModItems.ROSE_GOLD_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_GOLD_DO.get());
        }
        if (ModItems.ELECTRUM_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ELECTRUM_DO.get());
        }
        if (ModItems.COPPER_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.COPPER_DO.get());
        }
        if (ModItems.BRONZE_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRONZE_DO.get());
        }
        if (ModItems.BRASS_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRASS_DO.get());
        }
        if (ModItems.STEEL_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STEEL_DO.get());
        }
        if (ModItems.STURDY_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STURDY_DO.get());
        }
        if (ModItems.ROSE_QUARTZ_DO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_QUARTZ_DO.get());
        }

        // The kabuto pieces start here. They are named material first and then KABUTO. As before,
        // get() is reached only after the field has passed the null check.
        if (ModItems.BLACK_BRONZE_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BLACK_BRONZE_KABUTO.get());
        }
        if (ModItems.ANTHRALITE_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ANTHRALITE_KABUTO.get());
        }
        if (ModItems.ROSE_GOLD_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_GOLD_KABUTO.get());
        }
        if (ModItems.ELECTRUM_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ELECTRUM_KABUTO.get());
        }
        if (ModItems.COPPER_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.COPPER_KABUTO.get());
        }
        if (ModItems.BRONZE_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRONZE_KABUTO.get());
        }
        if (ModItems.BRASS_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.BRASS_KABUTO.get());
        }
        if (ModItems.STEEL_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STEEL_KABUTO.get());
        }
        if (ModItems.STURDY_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.STURDY_KABUTO.get());
        }
        if (ModItems.ROSE_QUARTZ_KABUTO != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.ROSE_QUARTZ_KABUTO.get());
        }

        // The clothed cuirasses start here. This is the last of the seven groups, and its fields
        // carry a CLOTHED_ prefix before the material name.
        if (ModItems.CLOTHED_BLACK_BRONZE_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_BLACK_BRONZE_CUIRASS.get());
        }
        if (ModItems.CLOTHED_ANTHRALITE_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_ANTHRALITE_CUIRASS.get());
        }
        if (ModItems.CLOTHED_ROSE_GOLD_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_ROSE_GOLD_CUIRASS.get());
        }
        if (ModItems.CLOTHED_ELECTRUM_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_ELECTRUM_CUIRASS.get());
        }
        if (ModItems.CLOTHED_COPPER_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_COPPER_CUIRASS.get());
        }
        if (ModItems.CLOTHED_BRONZE_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_BRONZE_CUIRASS.get());
        }
        if (ModItems.CLOTHED_BRASS_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_BRASS_CUIRASS.get());
        }
        if (ModItems.CLOTHED_STEEL_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_STEEL_CUIRASS.get());
        }
        if (ModItems.CLOTHED_STURDY_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_STURDY_CUIRASS.get());
        }
        // This is the final registration. After it the method returns, and any item not named in
        // these 70 blocks gets no color handler from this class.
        if (ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS != null) {
            event.register((stack, layer) -> layer > 0 ? -1 : ((DyeableLeatherItem) stack.m_41720_()).m_41121_(stack), ModItems.CLOTHED_ROSE_QUARTZ_CUIRASS.get());
        }
    }
}
