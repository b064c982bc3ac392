// Stand-in of Minecraft, not the real game.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public void m_240416_(Component message, boolean overlay) { players.forEach(player -> player.m_213846_(message)); }

    /**
     * Minecraft has no join; it places new players with placeNewPlayer and a network connection.
     */
    public ServerPlayer join(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level, name);
        BlockPos spawn = level.m_220360_();
        player.m_6027_(spawn.x() + 0.5, spawn.y(), spawn.z() + 0.5);
        players.add(player);
        level.m_7967_(player);
        return player;
    }
}
