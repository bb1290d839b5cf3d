// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    public boolean func_76569_d() {
        return dimension != -1 && dimension != 1;
    }
}
