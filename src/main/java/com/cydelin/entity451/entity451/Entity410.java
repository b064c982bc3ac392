/*
 * Defines a hostile boss mob that moves through three phases, SWORD, BOW and ERROR_502, as its
 * health falls. Each m_8119_ call refreshes the bossBar progress, text and color for currentPhase.
 * On the server side the same call then checks the health thresholds, calls enterBowPhase or
 * enterError502Phase, and broadcasts a one-time taunt for each phase. m_6469_ refuses a different
 * kind of damage in each phase, and PhaseBasedAttackGoal only melees during SWORD. In ERROR_502,
 * receiveError502Hit must be called enough times to undo the m_20331_(true) applied on entry.
 */
package com.cydelin.entity451.entity451;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class Entity410 extends Monster {

    /**
     * Phases only advance, SWORD to BOW to ERROR_502; no code here moves the mob back to an
     * earlier phase.
     */
    public enum Phase {
        SWORD, BOW, ERROR_502
    }

    private Phase currentPhase = Phase.SWORD;
    private final ServerBossEvent bossBar = new ServerBossEvent(Component.m_237113_("Entity 410 - Admin Level Conflict"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
    /**
     * Counts down in receiveError502Hit. At 1 the boss bar shows the breach warning, and at 0 or
     * below m_20331_(false) is applied.
     */
    private int error502HitsRemaining = 3;
    /**
     * One-shot guards, so each phase taunt is broadcast once per entity instance instead of on
     * every m_8119_ call.
     */
    private boolean bowTauntSent = false;
    private boolean error502TauntSent = false;

    public Entity410(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    /**
     * Scatters count particles around the mob's body, on the server side only. Each horizontal
     * offset is (draw − 0.5) times m_20205_, and the vertical offset is draw times m_20206_, so a
     * draw of 0.9 with m_20205_ at 0.6 puts a particle 0.24 off centre.
     */
    private void spawnPhaseParticles(ParticleOptions type, int count) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < count; i++) {
                double offsetX = (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_();
                double offsetY = this.f_19796_.m_188500_() * this.m_20206_();
                double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_();
                // Each call emits a single particle at the computed point with zero spread and
                // speed, so the loop count alone sets how many appear.
                serverLevel.m_8767_(type,
                        this.m_20185_() + offsetX,
                        this.m_20186_() + offsetY,
                        this.m_20189_() + offsetZ,
                        1, 0, 0, 0, 0);
            }
        }
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence, so LookAtPlayerGoal and RandomStrollGoal take over when
        // PhaseBasedAttackGoal declines outside SWORD.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PhaseBasedAttackGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Progress, text and color are applied before the threshold check further down. After a
        // phase change, the new phase's text and color therefore first show on the next call.
        updateBossBar();
        switch (currentPhase) {
            case SWORD -> bossBar.m_6456_(Component.m_237113_("Entity 410 – [ Phase 1: Firewall ]").m_130940_(ChatFormatting.RED));
            case BOW -> bossBar.m_6456_(Component.m_237113_("Entity 410 – [ Phase 2: Denial Proxy ]").m_130940_(ChatFormatting.DARK_PURPLE));
            case ERROR_502 -> {
                // With the counter starting at 3, two hits leave 1 and the warning title shows.
                // The third hit drops it to 0 and the ordinary phase-3 title returns.
                if (error502HitsRemaining == 1) {
                    bossBar.m_6456_(Component.m_237113_("!!! CORE BREACH IMMINENT !!!").m_130944_(ChatFormatting.BOLD, ChatFormatting.RED));
                } else {
                    bossBar.m_6456_(Component.m_237113_("Entity 410 – [ Phase 3: 502 Gateway Collapse ]").m_130940_(ChatFormatting.DARK_AQUA));
                }
            }
        }
        switch (currentPhase) {
            case SWORD -> bossBar.m_6451_(BossEvent.BossBarColor.RED);
            case BOW -> bossBar.m_6451_(BossEvent.BossBarColor.PURPLE);
            case ERROR_502 -> bossBar.m_6451_(BossEvent.BossBarColor.BLUE);
        }
        // Phase changes and taunts run only when this flag is false, and the ServerLevel cast
        // below depends on that.
        if (!this.m_9236_().f_46443_) {
            float health = this.m_21223_();
            float max = this.m_21233_();
            // The lower threshold is tested first, so one large hit taken during SWORD jumps
            // straight to ERROR_502. If m_21233_ is 300, BOW starts at 198 or below and ERROR_502
            // at 99 or below; a jump from above 198 to 99 skips BOW and its taunt entirely.
            if (health <= max * 0.33f && currentPhase != Phase.ERROR_502) {
                enterError502Phase();
            } else if (health <= max * 0.66f && currentPhase == Phase.SWORD) {
                enterBowPhase();
            }
            MinecraftServer server = ((ServerLevel) this.m_9236_()).m_7654_();
            if (server != null) {
                // Taunts are keyed off currentPhase rather than sent from the enter methods, so
                // they go out on the same call as the transition, after that method's own message.
                if (currentPhase == Phase.BOW && !bowTauntSent) {
                    server.m_6846_().m_240416_(Component.m_237113_("» Entity 410: INITIATING COUNTERMEASURES – BOW PROTOCOL ENABLED").m_130940_(ChatFormatting.DARK_PURPLE), false);
                    bowTauntSent = true;
                }
                if (currentPhase == Phase.ERROR_502 && !error502TauntSent) {
                    server.m_6846_().m_240416_(Component.m_237113_("» Entity 410: GATEWAY STABILITY BREACHED... ERROR 502 IMMINENT").m_130940_(ChatFormatting.DARK_AQUA), false);
                    error502TauntSent = true;
                }
            }
        }
    }

    private void enterBowPhase() {
        // Reached only once, from SWORD, because m_8119_ gates this call on currentPhase being
        // SWORD.
        currentPhase = Phase.BOW;
        this.m_21573_().m_26573_();
        spawnPhaseParticles(ParticleTypes.f_123797_, 50);
        tellPlayers(Component.m_237113_("Phase Shift: BOW initiated."));
    }

    public Phase getCurrentPhase() {
        return currentPhase;
    }

    private void enterError502Phase() {
        currentPhase = Phase.ERROR_502;
        // Paired with the m_20331_(false) call in receiveError502Hit, which runs once the hit
        // counter runs out.
        this.m_20331_(true);
        spawnPhaseParticles(ParticleTypes.f_123745_, 75);
        tellPlayers(Component.m_237113_("Error 502 Protocol Deployed."));
    }

    private void tellPlayers(Component message) {
        // Messages every player in this level's m_6907_ with no distance limit, unlike the
        // distance-under-64 filter used on death.
        this.m_9236_().m_6907_().forEach(p -> p.m_213846_(message));
    }

    private void updateBossBar() {
        // Ratio of m_21223_ to m_21233_; for example, 150 of 300 gives 0.5.
        bossBar.m_142711_(this.m_21223_() / this.m_21233_());
    }

    public void receiveError502Hit() {
        // Calls in other phases do nothing. Past zero, the counter keeps decreasing and each
        // further call repeats m_20331_(false) and the "Core destabilized." message.
        if (currentPhase == Phase.ERROR_502) {
            error502HitsRemaining--;
            tellPlayers(Component.m_237113_("Error 502 Generator hit registered."));
            if (error502HitsRemaining <= 0) {
                this.m_20331_(false);
                tellPlayers(Component.m_237113_("Core destabilized."));
            }
        }
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // The explosion, the ADMIN_OVERRIDE_KEY drop and the messages run after super and only
        // when the level flag is false, which the ServerLevel cast relies on.
        if (!this.m_9236_().f_46443_) {
            Level level = this.m_9236_();
            level.m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 6.0F, Level.ExplosionInteraction.BLOCK);
            this.m_19998_(Entity451.ADMIN_OVERRIDE_KEY.get());
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123812_, this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 1, 0, 0, 0, 0);
            for (Player p : level.m_6907_()) {
                // Only players with an m_20270_ distance under 64 get the closing message.
                if (p.m_20270_(this) < 64) {
                    p.m_213846_(Component.m_237113_("The corruption has been purged... for now.").m_130940_(ChatFormatting.DARK_GREEN));
                }
            }
        }
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Each player given to this hook is handed to bossBar.m_6543_, and m_6452_ hands the same
        // player to m_6539_; no other code here changes the bar's players.
        bossBar.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        bossBar.m_6539_(player);
    }

    // Each phase shrugs off a different kind of attack
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Refusals are checked in order and return false without calling super. When the level
        // flag is true, everything falls through to super.
        if (!this.m_9236_().f_46443_) {
            // In ERROR_502, all damage is refused while m_20147_() is true, before any per-source
            // check.
            if (currentPhase == Phase.ERROR_502 && this.m_20147_()) {
                return false;
            }
            // SWORD refuses sources where m_269014_() is true, and tells m_7639_ when it is
            // present.
            if (currentPhase == Phase.SWORD && source.m_269014_()) {
                if (source.m_7639_() != null) {
                    source.m_7639_().m_213846_(Component.m_237113_("Entity 410 deflects the arrow effortlessly."));
                }
                return false;
            }
            if (currentPhase == Phase.BOW) {
                // BOW refuses only when m_7639_ is a LivingEntity whose m_21205_ item is a
                // SwordItem, AxeItem or ShovelItem. Other items and non-living sources pass
                // through.
                if (source.m_7639_() instanceof LivingEntity attacker) {
                    ItemStack mainHand = attacker.m_21205_();
                    if (mainHand.m_41720_() instanceof SwordItem || mainHand.m_41720_() instanceof AxeItem || mainHand.m_41720_() instanceof ShovelItem) {
                        attacker.m_213846_(Component.m_237113_("Entity 410 laughs off the melee strike."));
                        return false;
                    }
                }
            }
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    /**
     * Melee goal at speed 1.2 that both starts and continues only while the phase is SWORD, so an
     * attack in progress ends at the first check after the phase moves on.
     */
    static class PhaseBasedAttackGoal extends MeleeAttackGoal {
        public PhaseBasedAttackGoal(Entity410 mob) {
            super(mob, 1.2D, true);
        }

        @Override
        public boolean m_8036_() {
            return ((Entity410) f_25540_).currentPhase == Phase.SWORD && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return ((Entity410) f_25540_).currentPhase == Phase.SWORD && super.m_8045_();
        }
    }
}
