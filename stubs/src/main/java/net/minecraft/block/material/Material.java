// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.block.material;

public class Material {
    private final boolean blocksMovement;

    public Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }
}
