/*
 * Registers two boolean game rules and keeps static FIFO queues of pending block and world
 * updates; switching doBlockUpdates to true while queueBlockUpdates is on drains both queues,
 * block updates first.
 */
package com.tormelix.toggleblockupdates;

import com.tormelix.libgamerule.Gamerule;
import com.tormelix.libgamerule.rules.BooleanRule;
import com.mojang.brigadier.arguments.BoolArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.world.GameRules;

public class TBUMod implements ModInitializer {
    public static List<QueuedBlockUpdate> blockUpdateQueue = new ArrayList<>();
    public static List<QueuedWorldUpdate> worldUpdateQueue = new ArrayList<>();

    public static GameRules.RuleKey<BooleanRule> QUEUE_BLOCK_UPDATES = Gamerule.register("queueBlockUpdates", BooleanRule.create(false));
    // Re-enabling block updates replays everything queued while they were off
    public static GameRules.RuleKey<BooleanRule> DO_BLOCK_UPDATES = Gamerule.register("doBlockUpdates", Gamerule.createRuleType(BoolArgumentType::bool, type -> new BooleanRule(type, true), (server, rule) -> {
        // Replay runs only when the rule's new value is true and queueing is on; setting it false
        // leaves the queues untouched.
        if (rule.get() && Gamerule.get(QUEUE_BLOCK_UPDATES)) {
            while (!blockUpdateQueue.isEmpty()) {
                // Each entry is removed before apply runs, so an entry whose apply throws is
                // dropped rather than retried.
                blockUpdateQueue.remove(0).apply();
            }
            while (!worldUpdateQueue.isEmpty()) {
                worldUpdateQueue.remove(0).apply();
            }
        }
    }));

    /**
     * Nothing runs here; both rules are registered by the static field initializers when the class
     * loads.
     */
    @Override
    public void onInitialize() {
    }
}
