// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    BlockEntity m_7702_(BlockPos pos);

    BlockState m_8055_(BlockPos pos);

    // Walks the cells along the segment in order (DDA); the first cell whose shape the segment meets holds the nearest hit.
    default BlockHitResult m_45547_(ClipContext c) {
        Vec3 a = c.m_45702_(), b = c.m_45693_();
        double[] p = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - p[0], b.f_82480_ - p[1], b.f_82481_ - p[2]};
        double[] next = new double[3], delta = new double[3];
        int[] cell = new int[3], step = new int[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(p[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            delta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
            next[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? cell[i] + 1 - p[i] : p[i] - cell[i]) * delta[i];
        }
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            BlockState state = m_8055_(pos);
            BlockHitResult best = null;
            // Only block shapes are clipped; the game also clips fluids according to the context's
            // fluid mode.
            if (!state.m_60795_()) for (AABB box : c.m_45694_(state, this, pos).boxes()) {
                AABB bb = box.m_82338_(pos);
                Optional<Vec3> h = bb.m_82371_(a, b);
                if (h.isPresent() && (best == null || h.get().m_82557_(a) < best.m_82450_().m_82557_(a)))
                    best = new BlockHitResult(h.get(), face(bb, h.get()), pos, false);
            }
            if (best != null) return best;
            int i = next[0] <= next[1] ? (next[0] <= next[2] ? 0 : 2) : (next[1] <= next[2] ? 1 : 2);
            if (next[i] > 1) break;
            cell[i] += step[i];
            next[i] += delta[i];
        }
        double x = -d[0], y = -d[1], z = -d[2], m = Math.max(Math.abs(x), Math.max(Math.abs(y), Math.abs(z)));
        Direction dir = Math.abs(x) == m ? (x > 0 ? Direction.EAST : Direction.WEST) : Math.abs(y) == m ? (y > 0 ? Direction.UP : Direction.DOWN) : (z > 0 ? Direction.SOUTH : Direction.NORTH);
        return BlockHitResult.m_82426_(b, dir, BlockPos.m_274446_(b));
    }

    private static Direction face(AABB bb, Vec3 h) {
        double e = 1e-7;
        return Math.abs(h.f_82479_ - bb.f_82288_) < e ? Direction.WEST : Math.abs(h.f_82479_ - bb.f_82291_) < e ? Direction.EAST
                : Math.abs(h.f_82480_ - bb.f_82289_) < e ? Direction.DOWN : Math.abs(h.f_82480_ - bb.f_82292_) < e ? Direction.UP
                : Math.abs(h.f_82481_ - bb.f_82290_) < e ? Direction.NORTH : Direction.SOUTH;
    }
}
