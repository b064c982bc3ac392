// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class LeverBlock extends Block {
    public static final Property<Boolean> f_54622_ = new Property<>("powered");

    public LeverBlock() { super(Map.of(f_54622_, false)); }
}
