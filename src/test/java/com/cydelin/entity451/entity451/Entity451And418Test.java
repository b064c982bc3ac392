/*
 * Covers the Entity451 mob and the Entity418 teapot. The mob ignores damage, hurts a player
 * standing next to it and is dismissed only by Form 69, which drops the ERROR 409 generator. That
 * generator spawns a teapot, which answers interactions, can be killed for a teapot core, drops
 * items on its own and flips a lever it stands in. teapot() adds the entity first and only then
 * moves it.
 */
package com.cydelin.entity451.entity451;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class Entity451And418Test {
    private final TestWorld world = new TestWorld();
    private final DamageSource punch = new DamageSource(world.player, world.player);

    private Entity418 teapot(double x, double y, double z) {
        Entity418 teapot = world.add(new Entity418(Entity451.ENTITY_418.get(), world.level));
        teapot.m_6027_(x, y, z);
        return teapot;
    }

    @Test
    void entity451TakesNoDamageStrikesANearbyPlayerAndOnlyForm69DismissesIt() {
        Entity451Mob mob = world.add(new Entity451Mob(Entity451.ENTITY_451.get(), world.level));
        // The hit is refused even at 1000 damage.
        assertFalse(mob.m_6469_(punch, 1000));
        // The player stands at (0.5, y, 0.5) after spawning at the centre of block 0,0, so this
        // puts the mob one block away along z.
        mob.m_6027_(0.5, world.player.m_20186_(), 1.5);
        world.tick(1);
        assertEquals(14, world.player.m_21223_());
        // With the wrong item in hand the mob stays and only the refusal message is sent.
        world.hold(Items.f_42572_, 1);
        mob.m_6071_(world.player, InteractionHand.MAIN_HAND);
        assertNull(mob.getRemovalReason());
        ItemStack forms = world.hold(Entity451.KUPAT_HOLIM_FORM_69.get(), 2);
        mob.m_6071_(world.player, InteractionHand.MAIN_HAND);
        assertEquals(Entity.RemovalReason.KILLED, mob.getRemovalReason());
        assertEquals(1, forms.getCount());
        assertEquals(List.of(Entity451.ERROR_409_GENERATOR.get()), world.drops());
        assertEquals(List.of("This form is not sufficient to dismiss Entity 451.",
                "Form 69 accepted. Conflict Protocol 409 activated."), world.player.messages);
    }

    @Test
    void error409GeneratorPutsEntity418OnTheBlock() {
        ItemStack generators = world.hold(Entity451.ERROR_409_GENERATOR.get(), 2);
        BlockPos block = new BlockPos(3, 10, 3);
        world.useOn(block);
        assertEquals(List.of(block.m_7494_()), world.all(Entity418.class).stream().map(Entity::m_20183_).toList());
        assertEquals(1, generators.getCount());
        assertEquals(List.of("Error 418 Conflict Detected. Entity spawned."), world.player.messages);
        assertEquals(List.of("Error 409: Conflict Generator", "Used to summon unstable echoes."),
                TestWorld.tooltip(Entity451.ERROR_409_GENERATOR.get()));
        assertTrue(Entity451.ERROR_409_GENERATOR.get().m_5812_(generators));
    }

    @Test
    void entity418AnswersEachInteractionTakesHitsAndDropsACoreWhenKilled() {
        Entity418 teapot = teapot(0, 0, 0);
        teapot.m_6071_(world.player, InteractionHand.MAIN_HAND);
        teapot.m_6071_(world.player, InteractionHand.MAIN_HAND);
        assertEquals(List.of("418: I'm a teapot.", "418: I'm a teapot."), world.player.messages);
        // 5 damage leaves 15, so the teapot starts at 20 and the next 15 damage kills it.
        assertTrue(teapot.m_6469_(punch, 5));
        assertEquals(15, teapot.m_21223_());
        teapot.m_6469_(punch, 15);
        assertEquals(Entity.RemovalReason.KILLED, teapot.getRemovalReason());
        assertEquals(List.of(Items.f_42572_, Items.f_42572_, Entity451.TEAPOT_CORE.get()), world.drops());
    }

    @Test
    void entity418DropsAnItemByItselfNowAndThen() {
        teapot(0, 0, 0);
        // The bounds of 0 and 40 over 6000 ticks accept a random rate while proving the teapot
        // does drop something, but only now and then.
        world.tick(6000);
        int drops = Collections.frequency(world.drops(), Items.f_42618_);
        assertTrue(drops > 0 && drops < 40, drops + " drops in 6000 ticks");
    }

    @Test
    void trollRedstoneGoalFlipsTheLeverItStandsInEvery100TicksAndNothingElse() {
        // One teapot stands in the lever; the other stands on a different block, which must keep
        // the very same state object.
        BlockPos lever = new BlockPos(0, 0, 0);
        BlockPos stone = new BlockPos(5, 0, 5);
        BlockState other = Blocks.f_50723_.m_49966_();
        world.level.m_46597_(lever, Blocks.f_50164_.m_49966_());
        world.level.m_46597_(stone, other);
        teapot(0.5, 0, 0.5);
        teapot(5.5, 0, 5.5);
        // After 99 ticks the lever is still off; the 100th tick flips it on and the 200th flips it
        // back off.
        world.tick(99);
        assertFalse(world.level.m_8055_(lever).m_61143_(LeverBlock.f_54622_));
        world.tick(1);
        assertTrue(world.level.m_8055_(lever).m_61143_(LeverBlock.f_54622_));
        world.tick(100);
        assertFalse(world.level.m_8055_(lever).m_61143_(LeverBlock.f_54622_));
        assertSame(other, world.level.m_8055_(stone));
    }
}
