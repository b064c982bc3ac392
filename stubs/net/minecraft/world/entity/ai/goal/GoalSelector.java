// Stand-in of Minecraft, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    /** Stops each running goal that can't continue, starts each that can be used, ticks the running ones. */
    public void tick() {
        running.removeIf(goal -> !goal.m_8045_());
        for (Goal goal : goals) if (!running.contains(goal) && goal.m_8036_()) running.add(goal);
        running.forEach(Goal::m_8037_);
    }
}
