package com.belbezo.bedspawnpoint;

import net.minecraftforge.fml.common.Mod;

/**
 * Bed Spawn Point mod entry point; the bed handling lives in {@link BedSpawnHandler}.
 */
@Mod(
        modid = BedSpawnPoint.MODID,
        name = BedSpawnPoint.NAME,
        version = BedSpawnPoint.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        acceptableRemoteVersions = "*"
)
public class BedSpawnPoint {

    /**
     * This also names the event subscriber in BedSpawnHandler, so both registrations change
     * together with this value.
     */
    public static final String MODID = "bedspawnpoint";
    public static final String NAME = "Bed Spawn Point";
    public static final String VERSION = "1.0.0";

}
