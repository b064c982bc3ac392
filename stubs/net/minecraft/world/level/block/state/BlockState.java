// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
    public boolean m_60713_(Block block) { return this.block == block; }
    /**
     * A property the state lacks gives null here, where Minecraft throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked") public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    /**
     * An absent property is simply added here; Minecraft throws IllegalArgumentException instead.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
