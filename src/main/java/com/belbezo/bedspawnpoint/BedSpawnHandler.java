package com.belbezo.bedspawnpoint;

import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Sets the player's respawn point whenever they sleep in a bed while close to it. */
@Mod.EventBusSubscriber(modid = BedSpawnPoint.MODID)
public final class BedSpawnHandler {

    private BedSpawnHandler() {

    }

    /** Sets the respawn point at the bed, or refuses sleep when the blocks above it are not free. */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPlayerSleepInBed(PlayerSleepInBedEvent event) {
        final EntityPlayer player = event.getEntityPlayer();
        final World world = player.field_70170_p;

        if (world.field_72995_K) return;
        // A non-null status means another handler already decided this sleep attempt. The low
        // priority lets those handlers run first, and their result is left as is.
        if (event.getResultStatus() != null) return;
        if (player.func_70608_bn() || !player.func_70089_S()) return;

        if (!world.field_73011_w.func_76569_d()) {
            return;
        }

        final BlockPos headPos = event.getPos();
        final IBlockState state = world.func_180495_p(headPos);
        if (!(state.func_177230_c() instanceof BlockBed)) return;

        final EnumFacing facing = state.func_177229_b(BlockHorizontal.field_185512_D);
        final BlockPos footPos = headPos.func_177972_a(facing.func_176734_d());

        // Either half of the bed within range is enough; the player is skipped only when both
        // halves are out of range.
        if (!isReachable(player, headPos) && !isReachable(player, footPos)) return;
        // Refusing here also returns before setRespawnPoint, so an obstructed bed never moves the
        // respawn point.
        if (isObstructed(world, headPos, facing)) {
            player.func_146105_b(ServerLang.component(player, ServerLang.BED_OBSTRUCTED), true);
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
            return;
        }

        setRespawnPoint(player, headPos);
    }

    /** Whether the player is close enough to the bed to set it as their respawn point. */
    private static boolean isReachable(EntityPlayer player, BlockPos pos) {
        // Bounds are inclusive: a distance of exactly 3.0 passes and 3.5 fails. The middle axis
        // allows only 2.
        return Math.abs(player.field_70165_t - pos.func_177958_n()) <= 3.0D
                && Math.abs(player.field_70163_u - pos.func_177956_o()) <= 2.0D
                && Math.abs(player.field_70161_v - pos.func_177952_p()) <= 3.0D;
    }

    /** Whether either block directly above the bed's head or foot is not free. */
    private static boolean isObstructed(World world, BlockPos headPos, EnumFacing facing) {
        BlockPos above = headPos.func_177984_a();
        BlockPos aboveFoot = above.func_177972_a(facing.func_176734_d());
        return !isFree(world, above) || !isFree(world, aboveFoot);
    }

    /** A block that does not block movement, or is not a full block. */
    private static boolean isFree(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return !state.func_185904_a().func_76230_c() || !state.func_185917_h();
    }

    /** Stores the respawn point, only sending a chat message when it was actually changed. */
    private static void setRespawnPoint(EntityPlayer player, BlockPos pos) {
        int dimension = player.field_71093_bK;
        // This is read before the new point is stored, so the check below compares against the old
        // one.
        BlockPos previous = player.getBedLocation(dimension);

        if (dimension == 0) {
            player.func_180473_a(pos, false);
        } else {
            // Other dimensions store the respawn point per dimension.
            player.setSpawnChunk(pos, false, dimension);
        }

        // A null previous point never equals pos, so the first bed always sends the message.
        if (!pos.equals(previous)) {
            player.func_145747_a(ServerLang.component(player, ServerLang.RESPAWN_SET));
        }
    }
}
