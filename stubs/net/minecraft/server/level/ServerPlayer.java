// Stand-in of Minecraft, not the real game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** What this player has read, in order, and the boss bars on its screen. */
    public final List<String> messages = new ArrayList<>();
    public final Set<BossEvent> bossBars = new LinkedHashSet<>();
    private final String name;

    public ServerPlayer(ServerLevel level, String name) { super(level); this.name = name; }

    /** The player reads the message; it is printed, so chat is visible. */
    @Override
    public void m_213846_(Component message) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }
}
