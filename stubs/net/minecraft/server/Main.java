// Stand-in of Minecraft, not the real game.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod into a server with one level and one player; each line typed is that player's command. */
public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = ModLoader.load();
        ServerPlayer player = server.m_6846_().join(ModLoader.overworld(), "Player");
        CommandSourceStack source = new CommandSourceStack(player, ModLoader.overworld(), 4);
        System.out.println("Player joined at " + player.m_20183_() + ". Type a command per line.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                server.getDispatcher().execute(line.startsWith("/") ? line.substring(1) : line, source);
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }
}
