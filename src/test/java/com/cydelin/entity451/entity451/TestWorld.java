/*
 * Lets tests act as the player: run commands at a chosen permission level, put a stack in the main
 * hand and use it on a block, add and list entities, read dropped items, turn tooltips into
 * strings and advance ticks. The server is static and loaded once, while each instance makes its
 * own level and then joins a player into it, so the player field must come after the level field.
 */
package com.cydelin.entity451.entity451;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;

/** A new level of the server that the loader started with the mod, and a player in it. */
class TestWorld {
    /**
     * A failed load becomes an IllegalStateException inside the static initializer, so every test
     * that uses TestWorld fails.
     */
    static final MinecraftServer SERVER = load();
    final ServerLevel level = new ServerLevel(SERVER);
    final ServerPlayer player = SERVER.m_6846_().join(level, "Tester");

    private static MinecraftServer load() {
        try {
            return ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void run(String command, int permissionLevel) throws CommandSyntaxException {
        SERVER.getDispatcher().execute(command, new CommandSourceStack(player, level, permissionLevel));
    }

    ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Tests read getCount on this returned stack to see items being used up.
        return stack;
    }

    InteractionResult useOn(BlockPos pos) {
        ItemStack held = player.m_21205_();
        return held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos));
    }

    <T extends Entity> T add(T entity) {
        level.m_7967_(entity);
        return entity;
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // Only entities inside ±1000 on each axis are found, and the player counts when the type
        // matches.
        return level.m_45976_(type, new AABB(-1000, -1000, -1000, 1000, 1000, 1000));
    }

    List<Item> drops() {
        // Gives one entry per dropped entity, whatever its stack size.
        return all(ItemEntity.class).stream().map(drop -> drop.getItem().m_41720_()).toList();
    }

    static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item, 1), null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
