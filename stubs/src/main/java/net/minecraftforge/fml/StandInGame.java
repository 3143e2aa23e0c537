// Stand-in for what Forge's loader and the client do at game start: build the installed mods, fill the registries, post the setup events, create the renderers and build the creative tabs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInGame {
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    public final ItemColors itemColors = new ItemColors();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers;
    /** Each creative tab's entries, in the order its generator gave them. */
    public final Map<ResourceLocation, List<ItemStack>> tabContents = new LinkedHashMap<>();

    private StandInGame(Collection<String> installed) {
        // Only the mods named here count as loaded, whereas Forge's list also holds minecraft and
        // forge, so isLoaded("minecraft") is false in this stub.
        ModList.set(new java.util.HashSet<>(installed));
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            // A mod class on the classpath is built only when its id is installed, whereas Forge
            // builds every mod it finds.
            if (mod != null && installed.contains(mod.value())) {
                IEventBus bus = new EventBus();
                modBuses.put(mod.value(), bus);
                FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(bus));
                construct(type);
            }
        }
        FMLJavaModLoadingContext.setCurrent(null);
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && modBuses.containsKey(subscriber.modid())) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBuses.get(subscriber.modid()) : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            modBuses.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
        modBuses.values().forEach(bus -> bus.post(new FMLCommonSetupEvent()));
        modBuses.values().forEach(bus -> bus.post(new FMLClientSetupEvent()));
        modBuses.values().forEach(bus -> bus.post(new RegisterColorHandlersEvent.Item(itemColors)));
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new ItemRenderer()));
        // Tabs are filled once here, with no display parameters and no
        // BuildCreativeModeTabContentsEvent. Vanilla fills them with display parameters when they
        // are needed, and Forge lets mods add entries through that event.
        for (ResourceLocation tab : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            tabContents.put(tab, ForgeRegistries.CREATIVE_MODE_TABS.getValue(tab).buildContents());
        }
    }

    /** Starts the game once per JVM (the registries are static) with the given mods installed. */
    public static StandInGame start(Collection<String> installed) {
        return new StandInGame(installed);
    }

    private static void construct(Class<?> type) {
        try {
            type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to build mod " + type.getName(), e.getCause() == null ? e : e.getCause());
        }
    }

    /** The classes of every mod file on the classpath, a folder or jar with META-INF/mods.toml, as Forge finds them. */
    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        try {
            ClassLoader loader = StandInGame.class.getClassLoader();
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                for (String name : classNames(url)) {
                    classes.add(Class.forName(name, false, loader));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    private static List<String> classNames(URL modsToml) throws IOException, URISyntaxException {
        String url = modsToml.toString();
        if (url.startsWith("jar:")) {
            try (JarFile jar = new JarFile(Paths.get(new URL(url.substring(4, url.indexOf("!/"))).toURI()).toFile())) {
                return jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class") && !name.contains("-"))
                        .map(name -> name.substring(0, name.length() - 6).replace('/', '.')).toList();
            }
        }
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class") && !name.contains("-"))
                    .map(name -> name.substring(0, name.length() - 6).replace(java.io.File.separatorChar, '.')).toList();
        }
    }
}
