// Stand-in of Minecraft, not the real game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<String> messages = new ArrayList<>();
    public final Set<BossEvent> bossBars = new LinkedHashSet<>();
    private final String name;

    public ServerPlayer(ServerLevel level, String name) { super(level); this.name = name; }

    /**
     * Messages are stored as plain strings and printed, not sent to a client.
     */
    @Override
    public void m_213846_(Component message) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }
}
