/*
 * Tests the mod end to end through the stub server's console: run feeds gamerule commands as
 * standard input and returns everything main prints, and the assertions check that text and the
 * sizes of TBUMod's static update queues, which keep their contents across runs.
 */
package com.tormelix.toggleblockupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class TBUModTest {
    private static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Joining with newlines gives main one command per line, and its loop ends at the end of
        // this input.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            MinecraftServer.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void startRegistersTheGamerulesWithTheirDefaults() throws Exception {
        assertEquals("doBlockUpdates = true\nqueueBlockUpdates = false\n", run("gamerule doBlockUpdates", "gamerule queueBlockUpdates"));
    }

    @Test
    public void switchingBlockUpdatesOnReplaysTheQueuesOnlyWhileQueueing() throws Exception {
        TBUMod.blockUpdateQueue.add(new QueuedBlockUpdate(new Block(), null, null, new BlockPos(1, 2, 3), 3));
        TBUMod.worldUpdateQueue.add(new QueuedWorldUpdate(new World(), new BlockPos(4, 5, 6), new Block(), new BlockPos(7, 8, 9)));
        assertEquals("doBlockUpdates = false\ndoBlockUpdates = true\n", run("gamerule doBlockUpdates false", "gamerule doBlockUpdates true"));
        // Switching updates off and on while queueing is off leaves both queued updates untouched.
        assertEquals(1, TBUMod.blockUpdateQueue.size());
        assertEquals(1, TBUMod.worldUpdateQueue.size());

        // With queueing on, switching updates back on prints each queued update, block queue
        // first, before the doBlockUpdates line.
        assertEquals("doBlockUpdates = false\nqueueBlockUpdates = true\nblock update at 1, 2, 3\nworld update at 4, 5, 6 from 7, 8, 9\n"
                + "doBlockUpdates = true\nqueueBlockUpdates = false\n",
                run("gamerule doBlockUpdates false", "gamerule queueBlockUpdates true", "gamerule doBlockUpdates true", "gamerule queueBlockUpdates false"));
        assertTrue(TBUMod.blockUpdateQueue.isEmpty() && TBUMod.worldUpdateQueue.isEmpty());
    }
}
