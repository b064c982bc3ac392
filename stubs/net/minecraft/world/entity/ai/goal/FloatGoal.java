// Stand-in of Minecraft, not the real game. No path is found, so this goal never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
    @Override public boolean m_8036_() { return false; }
}
