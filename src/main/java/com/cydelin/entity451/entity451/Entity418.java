/*
 * Defines a mob with no attack goals that answers players with chat messages and item drops, and
 * toggles a lever it stands in. Interacting drops Items.f_42572_ and sends a reply. Taking damage
 * plays a sound and messages the source, but never blocks the damage. Random m_8119_ calls
 * occasionally drop Items.f_42618_, and death drops TEAPOT_CORE. TrollRedstoneGoal does the lever
 * flipping alongside floating, strolling and looking at players.
 */
package com.cydelin.entity451.entity451;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Entity418 extends PathfinderMob {

    public Entity418(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TrollRedstoneGoal(this));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8f));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The drop and message happen only when the level flag is false, yet SUCCESS is returned
        // on both sides; every interaction gives one drop and one message.
        if (!this.m_9236_().f_46443_) {
            player.m_213846_(Component.m_237113_("418: I'm a teapot."));
            this.m_19998_(Items.f_42572_);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!this.m_9236_().f_46443_) {
            // The sound and message come before super, and super's result is returned unchanged,
            // so this override never refuses damage.
            this.m_5496_(SoundEvents.f_12210_.m_203334_(), 1.0f, 1.0f);
            if (source.m_7639_() != null) {
                source.m_7639_().m_213846_(Component.m_237113_("ERROR 418: I'm a teapot."));
            }
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // If m_188503_(600) draws evenly from 0 to 599, a drop happens about once per 600
        // server-side calls.
        if (!this.m_9236_().f_46443_ && this.f_19796_.m_188503_(600) == 0) {
            this.m_19998_(Items.f_42618_);
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        if (!this.m_9236_().f_46443_) {
            // The death drop comes after super and only when the level flag is false.
            this.m_19998_(Entity451.TEAPOT_CORE.get());
        }
    }

    // Every 100 ticks, flips a lever in the block the mob is standing in
    public static class TrollRedstoneGoal extends Goal {
        private final Entity418 entity;

        public TrollRedstoneGoal(Entity418 entity) {
            this.entity = entity;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // True only when f_19797_ is a multiple of 100, such as 100 or 200; at 150 the goal
            // does not start.
            return entity.f_19797_ % 100 == 0;
        }

        @Override
        public void m_8037_() {
            BlockPos pos = entity.m_20183_();
            BlockState state = entity.m_9236_().m_8055_(pos);
            // Only Blocks.f_50164_ in the mob's block is touched. Any other block is left alone.
            if (state.m_60713_(Blocks.f_50164_)) {
                // The current value is read and inverted, so two runs on the same lever return it
                // to where it began.
                boolean powered = state.m_61143_(LeverBlock.f_54622_);
                BlockState newState = state.m_61124_(LeverBlock.f_54622_, !powered);
                entity.m_9236_().m_46597_(pos, newState);
                entity.m_9236_().m_5594_(null, pos, SoundEvents.f_12088_, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
        }
    }
}
