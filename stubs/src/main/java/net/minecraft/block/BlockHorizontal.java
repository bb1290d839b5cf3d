// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;

public class BlockHorizontal extends Block {
    /**
     * Unlike Minecraft's, this property has no name or allowed facings.
     */
    public static final PropertyDirection field_185512_D = new PropertyDirection();

    public BlockHorizontal(Material material, boolean fullCube) {
        super(material, fullCube);
    }
}
