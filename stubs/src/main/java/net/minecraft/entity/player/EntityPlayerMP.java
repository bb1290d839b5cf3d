// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    private String field_71148_cg;

    public EntityPlayerMP(World world, String language) {
        super(world);
        field_71148_cg = language;
    }
}
