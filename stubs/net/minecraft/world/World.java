// Stand-in for Minecraft's World: only what the mod calls; an update prints one line.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public boolean isClient() {
        return false;
    }

    public void updateNeighbor(BlockPos pos, Block block, BlockPos fromPos) {
        System.out.println("world update at " + pos + " from " + fromPos);
    }
}
