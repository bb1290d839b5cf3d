// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.util;

public enum EnumFacing {
    /**
     * No up or down here, unlike Minecraft's six-way enum.
     */
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    public final int x, z;

    EnumFacing(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }
}
