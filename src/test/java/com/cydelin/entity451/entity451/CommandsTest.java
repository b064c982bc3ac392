/*
 * Runs the mod's chat commands as the test player at a chosen permission level, then checks which
 * entities they spawn, where they stand, and the exact chat lines sent back. Each test gets its
 * own level and player on the shared server. One test instead creates 200 new levels to measure
 * how often world creation builds the structure near spawn.
 */
package com.cydelin.entity451.entity451;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class CommandsTest {
    private final TestWorld world = new TestWorld();

    @Test
    void taxFormSummonsEntity451AboveThePlayer() throws Exception {
        world.run("summon tax_form_5_SectionG_47", 4);
        Entity451Mob mob = world.all(Entity451Mob.class).get(0);
        // The expected spot is one block above the player's, since m_7494_ adds 1 to y.
        assertEquals(world.player.m_20183_().m_7494_(), mob.m_20183_());
        assertEquals("Entity 451 \u2014 Legal Enforcement Division", mob.getCustomName().getString());
        assertEquals(List.of("By the authority of Tax Form 5 Section G-47, Entity 451 has manifested!"), world.player.messages);
    }

    @Test
    void summon410SummonsTheBossAboveThePlayer() throws Exception {
        world.run("summon summon410", 4);
        Entity410 boss = world.all(Entity410.class).get(0);
        assertEquals(world.player.m_20183_().m_7494_(), boss.m_20183_());
        assertEquals(300, boss.m_21223_());
        assertEquals(List.of("Entity410 spawned. Good luck."), world.player.messages);
    }

    @Test
    void irsBuildingNeedsLevel2AndStandsOnTheSurfaceFiveBlocksSouth() throws Exception {
        // The roof is three up and five along z from the player, so the base is at +4 and the mob
        // lands at the player's position plus (2, 5, 7).
        BlockPos roof = world.player.m_20183_().m_7918_(0, 3, 5);
        world.level.m_46597_(roof, Blocks.f_50723_.m_49966_());
        // At level 1 the command node's requirement fails, so the dispatcher finds no child and
        // throws before anything is built.
        assertThrows(CommandSyntaxException.class, () -> world.run("place_irs_building", 1));
        assertTrue(world.all(Entity451Mob.class).isEmpty());
        world.run("place_irs_building", 2);
        BlockPos base = roof.m_7494_();
        assertEquals(List.of(base.m_7918_(2, 1, 2)), world.all(Entity451Mob.class).stream().map(Entity::m_20183_).toList());
        assertEquals(List.of("IRS Building placed at " + base), world.player.messages);
    }

    @Test
    void aboutOneNewWorldInFiveGetsTheBuildingNearSpawn() {
        long built = IntStream.range(0, 200).mapToObj(i -> TestWorld.SERVER.createLevel())
                .filter(level -> !level.m_45976_(Entity451Mob.class, new AABB(-60, -70, -60, 60, 0, 60)).isEmpty()).count();
        // About one world in five would give roughly 40 of 200; the wide bounds leave room for
        // random variation.
        assertTrue(built > 15 && built < 70, built + " of 200 new worlds");
    }

    @Test
    void unknownOrIncompleteCommandsFailAndChangeNothing() {
        // The three lines are a word with no command of its own, a misspelt root and an unknown
        // subcommand.
        for (String typed : List.of("summon", "sumon summon410", "summon summon411")) {
            assertThrows(CommandSyntaxException.class, () -> world.run(typed, 4), typed);
        }
        // Only the player remains, so none of the failed lines spawned anything.
        assertEquals(List.of(world.player), world.all(Entity.class));
    }
}
