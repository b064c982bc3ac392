// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name) {
}
