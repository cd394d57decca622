package net.TALRILIX.MySecureBlock;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Loader;
import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A server level with its client copy, in a game that has loaded the mod as Forge does.
 */
public class TestWorld {
    public static final BlockPos TURRET = new BlockPos(0, 1, 0);
    public final ServerLevel level = new ServerLevel();
    public final Level client = new Level(true);

    public TestWorld() {
        Loader.load();
        level.attachClient(client);
        Minecraft.m_91087_().f_91073_ = client;
        Minecraft.m_91087_().m_91152_(null);
    }

    /** A player standing in the level; the last one made is the local player. */
    public ServerPlayer player(String name, double x, double z) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_6034_(x, 1, z);
        level.m_7967_(player);
        Minecraft.m_91087_().f_91074_ = player;
        return player;
    }

    public <T extends LivingEntity> T mob(EntityType<T> type, double x, double z) {
        T mob = type.m_20615_(level);
        mob.m_6034_(x, 1, z);
        level.m_7967_(mob);
        return mob;
    }

    /** The owner places a turret item (a plain one unless given) at TURRET. */
    public TurretBlockEntity turret(ServerPlayer owner, ItemStack item) {
        owner.m_21008_(InteractionHand.MAIN_HAND, item);
        assertTrue(level.placeBlock(owner, TURRET, InteractionHand.MAIN_HAND));
        return (TurretBlockEntity) level.m_7702_(TURRET);
    }

    public TurretBlockEntity turret(ServerPlayer owner) {
        return turret(owner, new ItemStack(ModBlocks.Turret.get()));
    }

    public TurretBlockEntity clientTurret() {
        return (TurretBlockEntity) client.m_7702_(TURRET);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
            client.tick();
        }
    }

    /** Ticks until the server turret next enters the state, failing after the limit. */
    public int tickUntil(TurretBlockEntity turret, String estado, int limit) {
        boolean already = turret.ESTADO.equals(estado);
        for (int i = 1; i <= limit; i++) {
            tick(1);
            already &= turret.ESTADO.equals(estado);
            if (!already && turret.ESTADO.equals(estado)) return i;
        }
        throw new AssertionError("turret never became " + estado + ", it is " + turret.ESTADO);
    }
}
