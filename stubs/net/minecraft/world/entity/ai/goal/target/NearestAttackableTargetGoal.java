// Stand-in of Minecraft, not the real game. Each tick the target becomes the nearest one within 16 blocks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this.mob = mob; this.type = type; }
    @Override public boolean m_8036_() { return true; }

    @Override
    public void m_8037_() {
        mob.m_6710_(mob.m_9236_().m_45976_(type, new AABB(mob.m_20183_()).m_82400_(16)).stream()
                .min(Comparator.comparing(mob::m_20270_)).orElse(null));
    }
}
