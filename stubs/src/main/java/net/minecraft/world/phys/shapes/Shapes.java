// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = create(new AABB(0, 0, 0, 1, 1, 1));

    public static VoxelShape m_83144_() { return BLOCK; }
    public static VoxelShape m_83040_() { return EMPTY; }

    public static VoxelShape create(AABB b) {
        // Any positive extent counts here, while the game empties boxes thinner than 1.0E-7 on any
        // axis.
        return b.f_82288_ < b.f_82291_ && b.f_82289_ < b.f_82292_ && b.f_82290_ < b.f_82293_ ? new VoxelShape(List.of(b)) : EMPTY;
    }
}
