// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    private Level client;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    public DamageSources m_269111_() { return damageSources; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    // flags: 1 tells the neighbours (server only); a server level also sets the block on its attached client.
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos) == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        // Every change drops and rebuilds the block entity, with no place or remove hooks; the
        // game keeps the block entity while the block stays the same.
        BlockEntity old = blockEntities.remove(pos);
        if (old != null) old.m_7651_();
        if (state.m_60734_() instanceof EntityBlock eb) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) { be.m_142339_(this); blockEntities.put(pos, be); be.onLoad(); }
        }
        // The client copy gets every change; in the game only flag 2 sends changes to clients.
        if (client != null) client.m_7731_(pos, state, flags);
        if ((flags & 1) != 0 && !f_46443_) neighbours(pos, state.m_60734_());
        return true;
    }

    private void neighbours(BlockPos pos, Block from) {
        for (Direction d : new Direction[]{Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH}) {
            BlockPos n = pos.m_121945_(d);
            BlockState s = m_8055_(n);
            s.m_60734_().m_6861_(s, this, n, from, pos, false);
        }
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState s = m_8055_(pos);
        if (s.m_60795_()) return false;
        // Drops one item of the block itself; the game rolls the block's loot table.
        if (drop) Block.m_49840_(this, pos, new ItemStack(s.m_60734_()));
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {
        BlockEntity be = m_7702_(pos), mirror = client == null ? null : client.m_7702_(pos);
        if (be != null && mirror != null && be.m_58483_() instanceof ClientboundBlockEntityDataPacket p) mirror.onDataPacket(new Connection(), p);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /**
     * Only records it; the game also breaks blocks and hurts entities.
     */
    public Explosion m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
        Explosion e = new Explosion(source, x, y, z, power);
        explosions.add(e);
        return e;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    @SuppressWarnings("unchecked")
    public void tick() {
        // Block entities tick before entities here, the reverse of the game's server order.
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState s = be.m_58900_();
            BlockEntityTicker<BlockEntity> t = be.m_58901_() || !(s.m_60734_() instanceof EntityBlock eb) ? null
                    : eb.m_142354_(this, s, (BlockEntityType<BlockEntity>) be.m_58903_());
            if (t != null) t.m_155252_(this, be.m_58899_(), s, be);
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_()) continue;
            e.f_19797_++;
            e.m_8119_();
            if (e instanceof LivingEntity && e.f_19802_ > 0) e.f_19802_--;
        }
        entities.removeIf(Entity::m_213877_);
    }

    // Host helpers: a player acting on the level the way the game does.
    public boolean placeBlock(Player player, BlockPos pos, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!(stack.m_41720_() instanceof BlockItem item)) return false;
        // Takes the default state without checking that the spot is replaceable; the game asks the
        // block for a placement state, such as its facing.
        BlockState old = m_8055_(pos), state = item.m_40614_().m_49966_();
        m_7731_(pos, state, 2);
        state.m_60734_().m_6402_(this, pos, state, player, stack);
        if (!player.m_7500_()) stack.m_41774_(1);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player, this, pos, state))) {
            m_7731_(pos, old, 2);
            if (!player.m_7500_()) stack.m_41769_(1);
            return false;
        }
        neighbours(pos, state.m_60734_());
        return true;
    }

    public boolean breakBlock(Player player, BlockPos pos) {
        BlockState s = m_8055_(pos);
        // Refuses blocks with no mining progress even for creative players, and nothing drops; the
        // game lets creative players break them and gives survival players the loot.
        if (s.m_60795_() || s.m_60734_().m_5880_(s, player, this, pos) <= 0) return false;
        s.m_60734_().m_5707_(this, pos, s, player);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public InteractionResult useBlock(Player player, BlockPos pos, InteractionHand hand) {
        BlockState s = m_8055_(pos);
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        return s.m_60734_().m_6227_(s, this, pos, player, hand, new BlockHitResult(hit, Direction.UP, pos, false));
    }

    public InteractionResultHolder<ItemStack> useItem(Player player, InteractionHand hand) {
        return player.m_21120_(hand).m_41720_().m_7203_(this, player, hand);
    }

    public void attachClient(Level c) {
        client = c;
        blocks.forEach((p, s) -> c.m_7731_(p, s, 2));
    }

    public Level client() { return client; }

    public List<Entity> entities() { return entities; }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
