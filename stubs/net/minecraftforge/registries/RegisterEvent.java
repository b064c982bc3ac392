// Stand-in of Forge, not the real loader.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on each mod bus when the host registers. */
public class RegisterEvent extends Event {
}
