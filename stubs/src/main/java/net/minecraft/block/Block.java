// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public class Block {
    private final Material material;
    private final boolean fullCube;

    public Block(Material material, boolean fullCube) {
        this.material = material;
        this.fullCube = fullCube;
    }

    /** A state of this block facing the given way (null for none). */
    public IBlockState state(EnumFacing facing) {
        return new IBlockState() {
            public Block func_177230_c() {
                return Block.this;
            }

            @SuppressWarnings("unchecked")
            public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
                // Gives the facing whatever property is asked; Minecraft throws
                // IllegalArgumentException for a property the block lacks.
                return (T) facing;
            }

            public Material func_185904_a() {
                return material;
            }

            public boolean func_185917_h() {
                return fullCube;
            }
        };
    }
}
