// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Minecraft's BlockPos labels each coordinate instead.
     */
    @Override
    public String toString() {
        return this.x + ", " + this.y + ", " + this.z;
    }
}
