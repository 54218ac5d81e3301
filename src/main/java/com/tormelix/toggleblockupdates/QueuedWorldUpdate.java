/*
 * Holds one neighbor notification in a given world: the position to notify, the block causing it
 * and its source position. apply() later passes them to World.updateNeighbor.
 */
package com.tormelix.toggleblockupdates;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class QueuedWorldUpdate {
    private final World world;
    private final BlockPos pos;
    private final Block block;
    private final BlockPos fromPos;

    public QueuedWorldUpdate(World world, BlockPos pos, Block block, BlockPos fromPos) {
        this.world = world;
        this.pos = pos;
        this.block = block;
        this.fromPos = fromPos;
    }

    public void apply() {
        this.world.updateNeighbor(this.pos, this.block, this.fromPos);
    }
}
