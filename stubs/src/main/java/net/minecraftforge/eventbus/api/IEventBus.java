// Stand-in for Forge's IEventBus: listeners by event type, and posting events to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Delivers to the listener only events of the type it takes. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Subscribes the @SubscribeEvent methods: static ones of a class, or instance ones of an object. */
    void register(Object target);

    /**
     * Unlike Forge's, returns no cancelled flag.
     */
    void post(Event event);
}
