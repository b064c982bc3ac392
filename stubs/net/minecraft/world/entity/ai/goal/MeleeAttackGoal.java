// Stand-in of Minecraft, not the real game. The mob does not walk to its target: it strikes it within two blocks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private int cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followEvenIfNotSeen) { f_25540_ = mob; }
    @Override public boolean m_8036_() { return f_25540_.m_5448_() != null && f_25540_.m_5448_().m_21223_() > 0; }

    @Override
    public void m_8037_() {
        if (--cooldown <= 0 && f_25540_.m_20270_(f_25540_.m_5448_()) <= 2) {
            cooldown = 20;
            f_25540_.m_7327_(f_25540_.m_5448_());
        }
    }
}
