// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public interface LevelAccessor {
    boolean m_7967_(Entity entity);
    RandomSource m_213780_();
}
