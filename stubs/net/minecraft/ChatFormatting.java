// Stand-in of Minecraft, not the real game.
package net.minecraft;

public enum ChatFormatting { RED, DARK_PURPLE, DARK_AQUA, BOLD, DARK_GREEN, GOLD, GRAY, DARK_RED, AQUA }
