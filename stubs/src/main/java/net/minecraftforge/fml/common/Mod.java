// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    /**
     * Required here, though Forge gives these defaults.
     */
    String name();
    String version();
    String acceptedMinecraftVersions();
    String acceptableRemoteVersions();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
    }
}
