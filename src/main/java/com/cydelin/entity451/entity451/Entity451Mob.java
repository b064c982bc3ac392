/*
 * Defines a monster whose damage override returns false for every source and amount, and which a
 * player can dismiss by interacting with it. A player holding KUPAT_HOLIM_FORM_69 makes it drop
 * ERROR_409_GENERATOR, remove itself and take one item from the held stack. Its goals pick players
 * as targets and attack them in melee. The add-to-world hook emits particles where f_46443_ is
 * true, and createAttributes supplies the attribute set that Entity451.registerAttributes
 * installs.
 */
package com.cydelin.entity451.entity451;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Entity451Mob extends Monster {
    public Entity451Mob(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6593_(Component.m_237113_("Entity 451 \u2014 Legal Enforcement Division"));

        this.m_20340_(true);
    }

    // Cannot be damaged by any source
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Work happens only where f_46443_ is false; elsewhere the method returns CONSUME without
        // touching the stack or the mob.
        if (!player.m_9236_().f_46443_) {
            ItemStack heldItem = player.m_21120_(hand);
            if (heldItem.m_150930_(Entity451.KUPAT_HOLIM_FORM_69.get())) {
                // The generator is dropped before removal, while the mob is still in the world,
                // and the held stack is reduced last.
                this.m_19998_(Entity451.ERROR_409_GENERATOR.get());
                player.m_213846_(Component.m_237113_("Form 69 accepted. Conflict Protocol 409 activated."));
                this.m_142687_(Entity.RemovalReason.KILLED);
                heldItem.m_41774_(1);
                return InteractionResult.SUCCESS;
            } else {
                // Any other item, including an empty hand, leaves the mob in place but still
                // returns SUCCESS.
                player.m_213846_(Component.m_237113_("This form is not sufficient to dismiss Entity 451."));
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.CONSUME;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first: the target goal at 1 picks the nearest player, the melee goal
        // at 2 attacks it, and strolling at 7 and looking at 8 fill idle time.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (this.m_9236_().f_46443_) {
            // Twenty particles with zero speed; x and z are centered on the mob by subtracting 0.5
            // from each random value, while y is only raised.
            for (int i = 0; i < 20; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123792_,
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5),
                        this.m_20186_() + this.f_19796_.m_188500_(),
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5),
                        0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Starts from Mob.m_21552_() and sets three attributes to 40, 0.25 and 6.0; registerAttributes
     * builds the final set from this builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 6.0);
    }
}
