// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World {
    private static final IBlockState AIR = new Block(new Material(false), false).state(null);
    public boolean field_72995_K;
    public final WorldProvider field_73011_w;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

    public World(int dimension) {
        field_73011_w = new WorldProvider(dimension);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        // Unset positions give this stub's own air, not Blocks.AIR; nothing generates terrain.
        return blocks.getOrDefault(pos, AIR);
    }

    public void place(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
    }
}
