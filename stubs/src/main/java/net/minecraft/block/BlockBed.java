// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBed extends BlockHorizontal {
    public BlockBed() {
        super(new Material(true), false);
    }
}
