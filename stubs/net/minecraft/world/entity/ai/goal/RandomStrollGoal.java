// Stand-in of Minecraft, not the real game. No path is found, so this goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {}
    @Override public boolean m_8036_() { return false; }
}
