// Stand-in for Minecraft's Block: only what the mod calls; an update prints one line.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Block {
    public void updateNeighborStates(BlockState state, IWorld world, BlockPos pos, int flags) {
        System.out.println("block update at " + pos);
    }
}
