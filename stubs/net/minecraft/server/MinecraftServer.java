// Stand-in of Minecraft, not the real game.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

public class MinecraftServer {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final PlayerList playerList = new PlayerList();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();

    public PlayerList m_6846_() { return playerList; }
    public StructureTemplateManager m_236738_() { return structureManager; }
    /**
     * Minecraft reaches the dispatcher through getCommands(); this stub's server holds it
     * directly.
     */
    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    /** A new world: its level, with LevelEvent.CreateSpawnPosition posted on the game bus. */
    public ServerLevel createLevel() {
        ServerLevel level = new ServerLevel(this);
        MinecraftForge.EVENT_BUS.post(new LevelEvent.CreateSpawnPosition(level));
        return level;
    }
}
