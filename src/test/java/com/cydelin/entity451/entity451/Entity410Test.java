/*
 * Exercises the Entity410 boss from summon to death: the teapot-core ritual, the phases that
 * follow its health on the boss bar, which hits each phase accepts, the ERROR 502 generators that
 * open its last phase to damage, and the explosion, drop and broadcast when it dies. boss()
 * centres a new boss one block above the player's feet, and bar() reads the first boss bar the
 * player holds.
 */
package com.cydelin.entity451.entity451;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class Entity410Test {
    private final TestWorld world = new TestWorld();
    /**
     * Both arguments are the player; phase 1 refuses the variant whose first argument is null.
     */
    private final DamageSource punch = new DamageSource(world.player, world.player);
    private final BlockPos feet = world.player.m_20183_();

    private Entity410 boss() {
        Entity410 boss = new Entity410(Entity451.ENTITY_410.get(), world.level);
        boss.m_6027_(feet.m_123341_() + 0.5, feet.m_123342_() + 1, feet.m_123343_() + 0.5);
        return world.add(boss);
    }

    private BossEvent bar() {
        return world.player.bossBars.iterator().next();
    }

    private void set(BlockPos pos, Block block) {
        world.level.m_46597_(pos, block.m_49966_());
    }

    @Test
    void teapotCoreOnTheRitualCallsTheBossAndAnyOtherLayoutRejectsIt() {
        BlockPos centre = new BlockPos(10, 0, 10);
        set(centre, Blocks.f_50723_);
        // Fills the ring around the centre: the four corners, where both offsets are non-zero, get
        // one block and the four edge neighbours get another.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx != 0 || dz != 0) set(centre.m_7918_(dx, 0, dz), dx != 0 && dz != 0 ? Blocks.f_50330_ : Blocks.f_50721_);
            }
        }
        ItemStack cores = world.hold(Entity451.TEAPOT_CORE.get(), 2);
        set(centre.m_7918_(1, 0, 1), Blocks.f_50721_);
        world.useOn(centre);
        assertTrue(world.all(Entity410.class).isEmpty());
        set(centre.m_7918_(1, 0, 1), Blocks.f_50330_);
        world.useOn(centre);
        assertEquals(List.of(centre.m_7494_()), world.all(Entity410.class).stream().map(Entity::m_20183_).toList());
        assertEquals(1, cores.getCount());
        // The rejected attempt used no core, since only one of the two is gone.
        assertEquals(List.of("The structure rejects the core.", "ERROR 410: Ritual successful. Boss initialized."), world.player.messages);
        assertEquals(List.of("An unstable artifact from the Protocol 418 failure.", "Whispers of Entity410 echo within..."),
                TestWorld.tooltip(Entity451.TEAPOT_CORE.get()));
        assertTrue(Entity451.TEAPOT_CORE.get().m_5812_(cores));
    }

    @Test
    void phasesFollowHealthAndEachRefusesItsKindOfHit() {
        Entity410 boss = boss();
        world.tick(1);
        assertEquals(10, world.player.m_21223_());
        assertEquals("Entity 410 – [ Phase 1: Firewall ]", bar().getName().getString());
        assertFalse(boss.m_6469_(new DamageSource(null, world.player), 50));
        // 300 - 102 leaves 198, which moves the boss into phase 2 with a bar at 198/300 = 0.66.
        assertTrue(boss.m_6469_(punch, 102));
        world.tick(3);
        assertEquals(Entity410.Phase.BOW, boss.getCurrentPhase());
        assertEquals("Entity 410 – [ Phase 2: Denial Proxy ]", bar().getName().getString());
        assertEquals(BossEvent.BossBarColor.PURPLE, bar().getColor());
        assertEquals(0.66F, bar().getProgress(), 0.001F);
        // In phase 2 the same punch is refused while a sword is held and accepted with the other
        // item in hand.
        world.hold(new SwordItem(new Item.Properties()), 1);
        assertFalse(boss.m_6469_(punch, 99));
        world.hold(Items.f_42572_, 1);
        assertTrue(boss.m_6469_(punch, 99));
        // 198 - 99 leaves 99, a third of 300, which moves the boss into phase 3, where punches are
        // refused and health stays at 99.
        world.tick(3);
        assertEquals(Entity410.Phase.ERROR_502, boss.getCurrentPhase());
        assertFalse(boss.m_6469_(punch, 99));
        assertEquals(99, boss.m_21223_());
        assertEquals(BossEvent.BossBarColor.BLUE, bar().getColor());
        assertEquals("Entity 410 – [ Phase 3: 502 Gateway Collapse ]", bar().getName().getString());
        // Each announcement appears exactly once, although several ticks pass in its phase.
        assertEquals(1, Collections.frequency(world.player.messages, "» Entity 410: INITIATING COUNTERMEASURES – BOW PROTOCOL ENABLED"));
        assertEquals(1, Collections.frequency(world.player.messages, "» Entity 410: GATEWAY STABILITY BREACHED... ERROR 502 IMMINENT"));
    }

    @Test
    void error502GeneratorsBreachTheCoreOnlyInTheirPhase() {
        // Five generators: the two early failures use none, and three deployments leave 2.
        ItemStack generators = world.hold(Entity451.ERROR_502_GENERATOR.get(), 5);
        Entity410 boss = boss();
        // Twenty blocks below the feet is too far for the generator to find the boss, which stands
        // one block above them.
        world.useOn(feet.m_7918_(0, -20, 0));
        world.useOn(feet);
        boss.m_6469_(punch, 201);
        world.tick(1);
        world.useOn(feet);
        world.useOn(feet);
        // After two deployments the bar shows the breach warning, but the next punch is still
        // refused; only the third deployment lets hits through.
        world.tick(1);
        assertEquals("!!! CORE BREACH IMMINENT !!!", bar().getName().getString());
        assertFalse(boss.m_6469_(punch, 1));
        world.useOn(feet);
        assertTrue(boss.m_6469_(punch, 1));
        assertEquals(2, generators.getCount());
        assertEquals(List.of("No Entity410 detected nearby.", "Entity410 is not in ERROR 502 state."), world.player.messages.subList(0, 2));
        assertEquals(3, Collections.frequency(world.player.messages, "502 Generator deployed. Core destabilizing."));
    }

    @Test
    void killingTheBossExplodesDropsTheKeyAndTellsPlayersWithin64Blocks() {
        // This second player is about 100 blocks away on x, beyond the 64-block reach of the death
        // message.
        ServerPlayer far = TestWorld.SERVER.m_6846_().join(world.level, "Far");
        far.m_6027_(100, feet.m_123342_(), 0);
        Entity410 boss = boss();
        // The same block placed 2 and 20 blocks away shows the explosion's reach: the near one is
        // replaced and the far one stays.
        BlockPos near = feet.m_7918_(2, 0, 0);
        BlockPos away = feet.m_7918_(20, 0, 0);
        set(near, Blocks.f_50723_);
        set(away, Blocks.f_50723_);
        boss.m_6469_(punch, 300);
        assertEquals(Entity.RemovalReason.KILLED, boss.getRemovalReason());
        assertTrue(world.level.m_8055_(near).m_60713_(Blocks.f_50016_));
        assertTrue(world.level.m_8055_(away).m_60713_(Blocks.f_50723_));
        assertEquals(List.of(Entity451.ADMIN_OVERRIDE_KEY.get()), world.drops());
        assertTrue(world.player.messages.contains("The corruption has been purged... for now."));
        assertFalse(far.messages.contains("The corruption has been purged... for now."));
        assertTrue(world.player.bossBars.isEmpty());
        assertEquals(List.of("Issued only after the 410 Protocol is shut down.", "Used to unlock access to DLL Hell..."),
                TestWorld.tooltip(Entity451.ADMIN_OVERRIDE_KEY.get()));
    }
}
