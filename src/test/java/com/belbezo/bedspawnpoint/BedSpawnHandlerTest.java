/*
 * Drives BedSpawnHandler.onPlayerSleepInBed directly on the stub world and checks what it leaves
 * behind: the event's result, the player's bed location per dimension, and the text in the
 * player's chat and status lists. Each case builds a fresh player beside a south-facing bed at
 * HEAD, so no state carries between cases. Together the cases pin down when the point is set and
 * announced, when a bed is refused, how far away the player may stand, and which events the
 * handler must ignore.
 */
package com.belbezo.bedspawnpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

import org.junit.Test;

public class BedSpawnHandlerTest {

    private static final String RESPAWN_SET = "Respawn point set to this bed.";
    /** A bed's head; it faces south, so its foot is at 0 64 -1. */
    private static final BlockPos HEAD = new BlockPos(0, 64, 0);
    /**
     * A full cube of movement-blocking material, the only kind of block the cases below expect to
     * make a bed obstructed.
     */
    private static final Block STONE = new Block(new Material(true), true);

    /** A player at x 64 z in a world of that dimension that holds a bed at HEAD. */
    private static EntityPlayer player(int dimension, double x, double z) {
        World world = new World(dimension);
        world.place(HEAD, new BlockBed().state(EnumFacing.SOUTH));
        EntityPlayer player = new EntityPlayer(world);
        player.field_71093_bK = dimension;
        player.field_70165_t = x;
        player.field_70163_u = 64;
        player.field_70161_v = z;
        return player;
    }

    /**
     * Null means the handler set no result and left sleeping to the game.
     */
    private static EntityPlayer.SleepResult sleep(EntityPlayer player, BlockPos bed) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, bed);
        BedSpawnHandler.onPlayerSleepInBed(event);
        return event.getResultStatus();
    }

    private static void assertLeftAlone(EntityPlayer player) {
        assertNull(sleep(player, HEAD));
        assertNull(player.getBedLocation(player.field_71093_bK));
        assertTrue(player.chat.isEmpty() && player.status.isEmpty());
    }

    @Test
    public void setsTheOverworldRespawnPointAndSaysSoOnlyWhenItMoves() {
        EntityPlayer player = player(0, 1, 1);
        sleep(player, HEAD);
        // The second sleep finds the point already at HEAD, so the chat must still hold a single
        // message.
        sleep(player, HEAD);
        assertEquals(HEAD, player.getBedLocation(0));
        assertEquals(Arrays.asList(RESPAWN_SET), player.chat);

        BlockPos other = new BlockPos(1, 64, 2);
        player.field_70170_p.place(other, new BlockBed().state(EnumFacing.EAST));
        sleep(player, other);
        assertEquals(other, player.getBedLocation(0));
        assertEquals(Arrays.asList(RESPAWN_SET, RESPAWN_SET), player.chat);
    }

    @Test
    public void storesThePointPerDimensionAndKeepsTheOverworldOne() {
        // Dimension 7 is neither -1 nor 1, so the stub provider's func_76569_d is true, and the
        // point must be stored under key 7.
        EntityPlayer player = player(7, 1, 1);
        BlockPos overworld = new BlockPos(9, 70, 9);
        // The stub stores this under dimension 0; sleeping in dimension 7 must not overwrite it.
        player.func_180473_a(overworld, false);
        sleep(player, HEAD);
        assertEquals(HEAD, player.getBedLocation(7));
        assertEquals(overworld, player.getBedLocation(0));
    }

    @Test
    public void refusesABedWithAFullBlockingBlockAboveHeadOrFoot() {
        for (BlockPos above : Arrays.asList(new BlockPos(0, 65, 0), new BlockPos(0, 65, -1))) {
            EntityPlayer player = player(0, 1, 1);
            player.field_70170_p.place(above, STONE.state(null));
            assertEquals(EntityPlayer.SleepResult.OTHER_PROBLEM, sleep(player, HEAD));
            assertEquals(Arrays.asList(
                    "This bed is obstructed: the blocks above it must be free."), player.status);
            assertNull(player.getBedLocation(0));
            assertTrue(player.chat.isEmpty());
        }
        // A full cube that does not block movement and a blocking block that is not a full cube
        // both leave the bed usable, so refusal needs both conditions at once.
        for (Block free : Arrays.asList(new Block(new Material(false), true), new Block(new Material(true), false))) {
            EntityPlayer player = player(0, 1, 1);
            player.field_70170_p.place(new BlockPos(0, 65, 0), free.state(null));
            assertNull(sleep(player, HEAD));
            assertEquals(HEAD, player.getBedLocation(0));
        }
    }

    @Test
    public void reachesTheFootAloneWithInclusiveBounds() {
        // At 3 66 -4 the player is 4 blocks from the head in z but 3, 2 and 3 blocks from the foot
        // at 0 64 -1, so this passes only if the foot counts and a distance equal to the bound is
        // still in reach.
        EntityPlayer player = player(0, 3, -4);
        player.field_70163_u = 66;
        sleep(player, HEAD);
        assertEquals(HEAD, player.getBedLocation(0));
    }

    @Test
    public void leavesAloneWhatIsNotItsToDecide() {
        EntityPlayer decided = player(0, 1, 1);
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(decided, HEAD);
        // With a result already set, the handler must neither store a point nor chat.
        event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
        BedSpawnHandler.onPlayerSleepInBed(event);
        assertTrue(decided.getBedLocation(0) == null && decided.chat.isEmpty());

        EntityPlayer client = player(0, 1, 1);
        client.field_70170_p.field_72995_K = true;
        assertLeftAlone(client);
        EntityPlayer sleeping = player(0, 1, 1);
        sleeping.sleeping = true;
        assertLeftAlone(sleeping);
        EntityPlayer dead = player(0, 1, 1);
        dead.alive = false;
        assertLeftAlone(dead);
        // In dimension -1 the stub provider's func_76569_d is false.
        assertLeftAlone(player(-1, 1, 1));
        EntityPlayer noBed = player(0, 1, 1);
        noBed.field_70170_p.place(HEAD, STONE.state(null));
        assertLeftAlone(noBed);
        // The player is 3.5 blocks off in x, half a block past the 3 that the foot case accepts.
        assertLeftAlone(player(0, 3.5, 0));
        EntityPlayer above = player(0, 0, 0);
        // The player is 2.5 blocks above, half a block past the 2 that the foot case accepts.
        above.field_70163_u = 66.5;
        assertLeftAlone(above);
    }
}
