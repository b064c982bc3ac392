// Stand-in of Minecraft, not the real game.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS }
