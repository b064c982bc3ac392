// Stand-in of Minecraft, not the real game.
package net.minecraft.core;

/**
 * As a record this prints BlockPos[x=.., y=.., z=..], unlike Minecraft's BlockPos{x=.., y=..,
 * z=..}.
 */
public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_121955_(BlockPos offset) { return m_7918_(offset.x, offset.y, offset.z); }
}
