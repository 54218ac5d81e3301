/*
 * Applies the same gating to World.updateNeighbor. While doBlockUpdates is off, each neighbor
 * notification is cancelled. On a server world with queueBlockUpdates on, it is recorded in
 * TBUMod.worldUpdateQueue first.
 */
package com.tormelix.toggleblockupdates.mixin;

import com.tormelix.libgamerule.Gamerule;
import com.tormelix.toggleblockupdates.QueuedWorldUpdate;
import com.tormelix.toggleblockupdates.TBUMod;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(World.class)
public class WorldMixin {
    @Inject(
            method = "updateNeighbor",
            at = @At("HEAD"),
            cancellable = true
    )
    void tbu$cancelUpdate(BlockPos pos, Block block, BlockPos fromPos, CallbackInfo ci) {
        if (!Gamerule.get(TBUMod.DO_BLOCK_UPDATES)) {
            if (Gamerule.get(TBUMod.QUEUE_BLOCK_UPDATES) && !((World) (Object) this).isClient()) {
                TBUMod.worldUpdateQueue.add(new QueuedWorldUpdate((World) (Object) this, pos, block, fromPos));
            }
            // Cancelling at HEAD skips the whole method body, so the neighbor is not notified now,
            // whether or not it was queued.
            ci.cancel();
        }
    }
}
