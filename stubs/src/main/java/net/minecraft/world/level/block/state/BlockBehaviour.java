// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) { f_60439_ = properties; }

    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float t = f_60439_.destroyTime;
        // This ignores player and tool and gives 1/t/30, with 0 for any negative t and 1 for t of
        // 0, while the game divides the player's dig speed by t, then by 30 with the right tool or
        // 100 without, and gives 0 only when t is -1.
        return t < 0 ? 0 : t == 0 ? 1 : 1 / t / 30;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean isMoving) {}

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        float destroyTime, resistance;
        boolean requiresTool, canOcclude = true, hasCollision = true;
        SoundType sound = SoundType.f_56742_;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties o = block.f_60439_, p = new Properties();
            p.destroyTime = o.destroyTime; p.resistance = o.resistance; p.requiresTool = o.requiresTool;
            p.canOcclude = o.canOcclude; p.hasCollision = o.hasCollision; p.sound = o.sound;
            return p;
        }

        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; this.resistance = Math.max(0, resistance); return this; }

        public Properties m_60999_() { requiresTool = true; return this; }

        public Properties m_60955_() { canOcclude = false; return this; }

        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }

        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }

        public float resistance() { return resistance; }
    }
}
