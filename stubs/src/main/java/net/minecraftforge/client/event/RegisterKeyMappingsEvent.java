// Stand-in for Forge 47, not its code: posted at client setup to register key mappings.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
}
