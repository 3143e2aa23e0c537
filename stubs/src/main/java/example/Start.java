// Example start of ttt: plays Forge's part at game start for the optional mods named (their ids, "all", or none) and prints what was registered.
package example;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.registries.ForgeRegistry;

public class Start {
    public static final List<String> OPTIONAL_MODS = List.of("sniffsweapons", "enigmaticlegacy", "oreganized", "oooh_pinky", "scguns", "farmersdelight", "create_ironworks");

    /** Starts the game with ttt and the named optional mods installed. */
    public static StandInGame boot(String... args) {
        Set<String> installed = new LinkedHashSet<>(List.of("ttt"));
        for (String arg : args) {
            installed.addAll(arg.equals("all") ? OPTIONAL_MODS : List.of(arg));
        }
        return StandInGame.start(installed);
    }

    public static void main(String[] args) {
        StandInGame game = boot(args);
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.getNamespace().equals("ttt")).toList();
            System.out.println("Registered " + registry + " (" + ids.size() + "): " + ids);
        }
        game.tabContents.forEach((tab, stacks) -> System.out.println("Tab " + tab + " (" + stacks.size() + "): " + stacks.stream().map(stack -> stack.m_41720_().toString()).toList()));
        System.out.println("Cauldron interactions (" + CauldronInteraction.f_175607_.size() + "): " + CauldronInteraction.f_175607_.keySet());
        System.out.println("Colour handlers (" + game.itemColors.getHandlers().size() + "): " + game.itemColors.getHandlers().keySet());
        game.renderers.forEach((type, renderer) -> System.out.println("Entity renderer for " + type + ": " + renderer.getClass().getSimpleName()));
        System.out.println("Item properties: " + ItemProperties.getGenericProperties().keySet());
    }
}
