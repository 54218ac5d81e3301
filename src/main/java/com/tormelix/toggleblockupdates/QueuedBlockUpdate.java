/*
 * Captures one call to a block's updateNeighborStates so it can be run later. The constructor
 * stores the block, its state, the world, the position and the flags. apply() passes those same
 * values back to updateNeighborStates unchanged. Nothing here checks or changes them.
 */
package com.tormelix.toggleblockupdates;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class QueuedBlockUpdate {
    private final Block block;
    private final BlockState blockState;
    private final IWorld iWorld;
    private final BlockPos blockPos;
    private final int flags;

    public QueuedBlockUpdate(Block block, BlockState blockState, IWorld iWorld, BlockPos blockPos, int flags) {
        this.block = block;
        this.blockState = blockState;
        this.iWorld = iWorld;
        this.blockPos = blockPos;
        this.flags = flags;
    }

    public void apply() {
        this.block.updateNeighborStates(this.blockState, this.iWorld, this.blockPos, this.flags);
    }
}
