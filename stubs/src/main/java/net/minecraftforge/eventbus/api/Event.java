// Stand-in for Forge 47, not its code: the base class of events.
package net.minecraftforge.eventbus.api;

public class Event {
}
