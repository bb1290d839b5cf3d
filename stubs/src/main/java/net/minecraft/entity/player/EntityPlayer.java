// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public int field_71093_bK;
    public boolean sleeping, alive = true;
    public final List<String> chat = new ArrayList<>(), status = new ArrayList<>();
    private final Map<Integer, BlockPos> spawns = new HashMap<>();

    public EntityPlayer(World world) {
        field_70170_p = world;
    }

    public boolean func_70608_bn() {
        return sleeping;
    }

    public boolean func_70089_S() {
        return alive;
    }

    public BlockPos getBedLocation(int dimension) {
        return spawns.get(dimension);
    }

    /**
     * The forced flag is ignored here, whereas the real player keeps it with the point.
     */
    public void func_180473_a(BlockPos pos, boolean forced) {
        spawns.put(0, pos);
    }

    public void setSpawnChunk(BlockPos pos, boolean forced, int dimension) {
        spawns.put(dimension, pos);
    }

    public void func_145747_a(ITextComponent component) {
        chat.add(component.toString());
    }

    public void func_146105_b(ITextComponent component, boolean actionBar) {
        status.add(component.toString());
    }

    public enum SleepResult { OTHER_PROBLEM }
}
