// Stand-in for Forge 47's event bus, not its code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** An object: its @SubscribeEvent instance methods; a Class: its static ones. */
    void register(Object target);

    /** Calls each registered method whose one parameter accepts the event; true when cancelled. */
    boolean post(Event event);
}
