/*
 * Hooks the start of Block.updateNeighborStates. While doBlockUpdates is off, every call is
 * cancelled. On the server side with queueBlockUpdates on, the call's arguments are first saved to
 * TBUMod.blockUpdateQueue for later replay.
 */
package com.tormelix.toggleblockupdates.mixin;

import com.tormelix.libgamerule.Gamerule;
import com.tormelix.toggleblockupdates.QueuedBlockUpdate;
import com.tormelix.toggleblockupdates.TBUMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Block.class)
public class BlockMixin {
    @Inject(
            method = "updateNeighborStates",
            at = @At("HEAD"),
            cancellable = true
    )
    void tbu$cancelUpdate(BlockState blockState, IWorld iWorld, BlockPos blockPos, int flags, CallbackInfo ci) {
        if (!Gamerule.get(TBUMod.DO_BLOCK_UPDATES)) {
            // Calls from the client side are cancelled without being queued, so only server-side
            // updates are ever replayed.
            if (Gamerule.get(TBUMod.QUEUE_BLOCK_UPDATES) && !iWorld.isClient()) {
                // The cast through Object lets this compile, since at runtime this is the target
                // Block.
                TBUMod.blockUpdateQueue.add(new QueuedBlockUpdate((Block) (Object) this, blockState, iWorld, blockPos, flags));
            }
            ci.cancel();
        }
    }
}
