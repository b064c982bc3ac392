// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final BlockState defaultState;

    public Block() { this(Map.of()); }
    protected Block(Map<Property<?>, Object> defaultValues) { defaultState = new BlockState(this, defaultValues); }
    public BlockState m_49966_() { return defaultState; }
}
