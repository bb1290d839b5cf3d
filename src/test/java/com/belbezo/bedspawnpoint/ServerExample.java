/*
 * Runs the handler by hand: builds a stub world with a south-facing bed at 0 64 0, optionally with
 * a blocking full block above its head, and a server player with the given language and position.
 * It then passes two identical sleep events to the handler's @SubscribeEvent methods, found by
 * reflection. After each event it prints the result, the stored point and the chat and status
 * lines, so the second try shows what a repeated sleep does.
 */
package com.belbezo.bedspawnpoint;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Plays the server's part on the stand-in from stubs/, as README.md describes. */
public final class ServerExample {

    private ServerExample() {

    }

    /** Arguments: language x y z [dimension] [blocked]. */
    public static void main(String[] args) throws Exception {
        // The fifth argument is the dimension unless it is the word blocked, so "en_us 1 64 1
        // blocked" runs in dimension 0 with the bed obstructed.
        int dimension = args.length > 4 && !args[4].equals("blocked") ? Integer.parseInt(args[4]) : 0;
        World world = new World(dimension);
        BlockPos head = new BlockPos(0, 64, 0);
        world.place(head, new BlockBed().state(EnumFacing.SOUTH));
        if (Arrays.asList(args).contains("blocked")) {
            world.place(head.func_177984_a(), new Block(new Material(true), true).state(null));
        }
        EntityPlayer player = new EntityPlayerMP(world, args[0]);
        player.field_71093_bK = dimension;
        player.field_70165_t = Double.parseDouble(args[1]);
        player.field_70163_u = Double.parseDouble(args[2]);
        player.field_70161_v = Double.parseDouble(args[3]);

        new BedSpawnPoint();
        Mod mod = BedSpawnPoint.class.getAnnotation(Mod.class);
        System.out.println("Loaded " + mod.name() + " " + mod.version());
        Mod.EventBusSubscriber subscriber = BedSpawnHandler.class.getAnnotation(Mod.EventBusSubscriber.class);
        // Mirrors Forge registration: when the two modids differ, no handler runs and both tries
        // print result none.
        boolean registered = subscriber.modid().equals(mod.modid());

        for (int attempt = 1; attempt <= 2; attempt++) {
            PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, head);
            for (Method handler : BedSpawnHandler.class.getMethods()) {
                if (registered && handler.isAnnotationPresent(SubscribeEvent.class)
                        && handler.getParameterTypes()[0] == PlayerSleepInBedEvent.class) {
                    // invoke with a null target works only for static methods.
                    handler.invoke(null, event);
                }
            }
            Object result = event.getResultStatus();
            BlockPos point = player.getBedLocation(dimension);
            System.out.println("Try " + attempt + ": result " + (result == null ? "none" : result)
                    + ", respawn point " + (point == null ? "none" : point));
            player.chat.forEach(text -> System.out.println("  chat: " + text));
            player.status.forEach(text -> System.out.println("  status: " + text));
            // Cleared so the second try prints only its own messages.
            player.chat.clear();
            player.status.clear();
        }
    }
}
