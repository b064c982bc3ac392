// Stand-in of Forge, not the real loader.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; any other object: its non-static ones. */
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    void post(Event event);
}
