/*
 * Runs a turret block on both the server and the client. On the server it ticks a state machine,
 * picks the nearest valid living target within range and line of sight, and turns that target into
 * yaw and pitch goals. Those goals are pushed to clients through the update packet, and the client
 * eases the neck and head toward them while timing the named animations. An eight-slot item
 * handler holds upgrades in slots 0 to 3, ammo in 4 to 6 and a camouflage block in 7; every
 * content change rebuilds the upgrade flags that range, line of sight, filtering and damage read.
 * The ESTADO string drives both SeguirTarget and SetAnimacion, so clients react only after
 * onDataPacket delivers a new value.
 */
package net.TALRILIX.MySecureBlock.block.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.TALRILIX.COMAXUSOS.Estado;
import net.TALRILIX.COMAXUSOS.EstadoManager;
import net.TALRILIX.COMAXUSOS.RayCastComax;
import net.TALRILIX.MySecureBlock.block.ModBlockEntities;
import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.block.entity.TurretStates.EST_Nulo;
import net.TALRILIX.MySecureBlock.block.entity.TurretStates.EST_Oculto;
import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.TALRILIX.MySecureBlock.entity.custom.BulletTurretEntity;
import net.TALRILIX.MySecureBlock.entity.custom.CanonBulletTurretEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.screen.turret.TurretMenu;
import net.TALRILIX.MySecureBlock.util.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Implements MenuProvider so the turret can open a TurretMenu bound to this entity and its data.
 */
public class TurretBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Client-side animation states; PlayAnim starts one of them and StopAllAnim stops all four, so
     * at most one runs at a time.
     */
    public final AnimationState OCULTAR = new AnimationState();
    public final AnimationState APARECER = new AnimationState();
    public final AnimationState OCULTO = new AnimationState();
    public final AnimationState DISPARO = new AnimationState();

    /**
     * AgeAnimation is the running animation's length in ticks and TimeAnimation counts up toward
     * it; an empty AnimacionActual means nothing is being timed.
     */
    public int AgeAnimation = 0;
    public int TimeAnimation = 0;
    public String AnimacionActual = "";
    public boolean AnimIsLooped = false;

    /**
     * The machine starts in EST_Nulo with the matching "Nulo" name. ESTADO is the string
     * SeguirTarget and SetAnimacion switch on; in this class it is written only by loading and by
     * onDataPacket.
     */
    public EstadoManager estadoManager = new EstadoManager(new EST_Nulo(this));
    public String ESTADO = "Nulo";

    /**
     * ObjetivosModo picks target types in esCandidatoValido: 1 means hostiles only, 2 means
     * players only, and any other value means both.
     */
    public int Modo = 0;
    public int ObjetivosModo = 0;

    /**
     * Compared exactly against a player's name; when no filter list is active, only the player
     * with this name is spared.
     */
    public String OwnerName = "";

    /**
     * Substrings that spare matching players, compared case-insensitively. The list is rebuilt by
     * actualizarMejoras from the filter item's NBT.
     */
    public List<String> ListName = new ArrayList<>();

    /**
     * Base search radius in blocks; the CopperVisor upgrade adds 10, so 13 becomes 23.
     */
    public double DISTANCIA_MAXIMA = 13;
    public float BalaVelocidad = 3.5f;
    public float DamageBullet = 5.0f;
    public int Timer = 0;
    public boolean CabezaElevada = false;

    /**
     * ObjetivoPos is the target's eye position and is used for aiming; ObjetivoPosBase is its base
     * position and is used for cannon arcs. Both are null when no target exists.
     */
    public Vec3 ObjetivoPos = null;
    public Vec3 ObjetivoPosBase = null;
    public boolean Encontrado = false;
    public boolean Siguiendo = false;
    public boolean BloqueObstruyenteEncima = false;

    /**
     * Pos-prefixed angles hold the current pose. neckYaw and headPitch receive the previous pose
     * at the start of each SeguimientoAnim step, so the pair spans one tick of motion.
     */
    public float rotationYPrincipal = 0f;
    public float neckYaw = 0f;
    public float headPitch = 0f;
    public float PosneckYaw = 0f;
    public float PosheadPitch = 0f;
    public float targetYaw = 0f;
    public float targetPitch = 0f;
    public float canonElevationPitch = 0f;
    /**
     * Maximum degrees the neck and head may turn per client tick while tracking.
     */
    public float rotSpeed = 20f;
    public boolean forceCuello = false;
    public boolean forceBoca = false;
    public boolean UsingCanon = false;

    /**
     * Derived from the upgrade slots by actualizarMejoras; they are synced to clients but not
     * saved, because loading rebuilds them.
     */
    public boolean CopperVisorUpdate = false;
    public boolean LongrangeMouthUpdate = false;
    public boolean CrashHelmetUpdate = false;
    public boolean FilterListUpdate = false;
    public boolean CylinderUpdate = false;
    public boolean GoldVisorUpdate = false;

    /**
     * Default state of the block item in slot 7, or null when that slot holds no block item.
     */
    public BlockState CamouflageBlock = null;

    /**
     * Menu data that reports 8 values, each read as 0, and ignores all writes.
     */
    protected final ContainerData data;

    /**
     * True until the first client tick, which then runs inicioClient once.
     */
    public boolean IsInicioClient = true;

    public final ItemStackHandler inventory = new ItemStackHandler(8) {

        // The four items accepted in ammo slots 4 to 6.
        private static final Set<Item> AMMO = Set.of(
                Items.f_42412_,
                Items.f_42613_,
                Items.f_42452_,
                Items.f_42521_
        );

        @Override
        protected void onContentsChanged(int slot) {
            // Keeps the upgrade flags, filter names and camouflage in step with every slot change.
            actualizarMejoras();
        }

        @Override
        public int getSlotLimit(int slot) {
            // Upgrade slots and the camouflage slot hold one item each; the ammo slots stack to
            // 64.
            return slot <= 3 || slot == 7 ? 1 : 64;
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // An upgrade slot takes a tagged item only if no other upgrade slot already holds the
            // same item, so each upgrade kind appears at most once. For example, with a
            // CopperVisor in slot 0, slot 2 rejects a second one. Untagged items fall through and
            // end up rejected by the final check.
            if (slot <= 3 && stack.m_204117_(ModTags.Items.Turret_Update)) {
                for (int i = 0; i < 4; i++) {
                    if (i != slot && getStackInSlot(i).m_41720_() == stack.m_41720_()) return false;
                }
                return true;
            }

            // The camouflage slot takes any block item except the turret itself, provided its
            // default state passes both shape checks. These checks are evaluated against an empty
            // block getter at the origin, so no world is needed.
            if (slot == 7) {
                if (stack.m_41720_() instanceof BlockItem blockItem) {

                    if (blockItem.m_40614_() == ModBlocks.Turret.get()) {
                        return false;
                    }

                    BlockState state = blockItem.m_40614_().m_49966_();
                    return state.m_60796_(EmptyBlockGetter.INSTANCE, BlockPos.f_121853_) && state.m_60815_();
                }
                return false;
            }

            // Only slots 4 to 6 reach a true result here, and only for AMMO items.
            return slot > 3 && slot < 7 && AMMO.contains(stack.m_41720_());
        }
    };
    /**
     * Empty until onLoad or load installs a handler backed by the inventory.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new TurretMenu(containerId, playerInventory, this, this.data);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Turret");
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The same item handler is exposed on every side, including a null side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    /**
     * Recomputes all derived upgrade state from the inventory. Every flag is reset first, so an
     * upgrade that was removed turns off. The scan then sets one flag per recognised item, and the
     * filter list also loads its names. Finally it sends a block update so clients receive the new
     * flags.
     */
    public void actualizarMejoras() {
        GoldVisorUpdate = CylinderUpdate = FilterListUpdate = CrashHelmetUpdate =
                LongrangeMouthUpdate = CopperVisorUpdate = false;

        for (int i = 0; i < 4; i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            Item item = stack.m_41720_();

            if (item == ModItems.CopperVisor.get()) {
                CopperVisorUpdate = true;
            } else if (item == ModItems.LongrangeMouth.get()) {
                LongrangeMouthUpdate = true;
            } else if (item == ModItems.CrashHelmet.get()) {
                CrashHelmetUpdate = true;
            } else if (item == ModItems.WrittenFilterList.get()) {
                FilterListUpdate = true;
                // Cleared before reading so old names never pile up. Entries are read as NBT
                // string tags.
                ListName.clear();
                CompoundTag tag = stack.m_41783_();
                if (tag != null && tag.m_128441_("Names")) {
                    ListTag list = tag.m_128437_("Names", Tag.f_178201_);
                    for (int j = 0; j < list.size(); j++) ListName.add(list.m_128778_(j));
                }
            } else if (item == ModItems.Cylinder.get()) {
                CylinderUpdate = true;
            } else if (item == ModItems.GoldVisor.get()) {
                GoldVisorUpdate = true;
            }
        }

        // With no filter item present, stale names are dropped so players stop being spared by an
        // old list.
        if (!FilterListUpdate) ListName.clear();

        ItemStack camoStack = inventory.getStackInSlot(7);
        if (camoStack.m_41720_() instanceof BlockItem bi) {
            CamouflageBlock = bi.m_40614_().m_49966_();
        } else {
            CamouflageBlock = null;
        }

        m_6596_();

        // The level can still be null when this runs during load, before the entity is placed in a
        // world.
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), Block.f_152402_);
    }

    public boolean isEmpty() {
        // True only when all eight slots are empty.
        for (int i = 0; i < inventory.getSlots(); i++)
            if (!inventory.getStackInSlot(i).m_41619_()) return false;
        return true;
    }

    public TurretBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.TURRET_BE.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int i) { return 0; }
            @Override
            public void m_8050_(int i, int v) {}
            @Override
            public int m_6499_() { return 8; }
        };
    }

    /**
     * A single ticker serves both sides and branches on the level's client check.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, TurretBlockEntity turret) {
        if (level.m_5776_()) tickClient(level, pos, state, turret);
        else tickServer(level, pos, state, turret);
    }

    /**
     * Client tick: runs the one-time pose setup, advances the animation timer, then steps the head
     * toward its goal.
     */
    public static void tickClient(Level level, BlockPos pos, BlockState state, TurretBlockEntity turret) {
        if (turret.IsInicioClient) {
            turret.IsInicioClient = false;
            turret.inicioClient();
        }

        if (!turret.AnimacionActual.isEmpty()) {
            turret.TimeAnimation++;
            if (turret.TimeAnimation >= turret.AgeAnimation) {
                // Subtracting instead of resetting keeps any overshoot. OCULTO, at 130 ticks,
                // wraps from 130 back to 0 and keeps looping.
                if (turret.AnimIsLooped) turret.TimeAnimation -= turret.AgeAnimation;
                else {
                    turret.AnimacionActual = "";
                    // A one-shot animation ends here, which also clears AnimacionActual so
                    // counting stops.
                    turret.StopAllAnim();
                }
            }
        }
        turret.SeguirTarget();
    }

    /**
     * The order matters: the state machine runs first, then the target search, so SetOrientaciones
     * works from this tick's target.
     */
    public static void tickServer(Level level, BlockPos pos, BlockState state, TurretBlockEntity turret) {
        turret.estadoManager.tick();
        turret.buscarObjetivo();
        turret.SetOrientaciones();
    }

    /**
     * Puts the neck at the base facing with a level head before the first animation, so tracking
     * starts from a known pose.
     */
    public void inicioClient() {
        neckYaw = PosneckYaw = rotationYPrincipal;
        headPitch = PosheadPitch = 0f;
        SetAnimacion();
    }

    /**
     * Case-insensitive substring match; the filter "bob" matches the name "Bobby". An empty list
     * matches nothing.
     */
    public boolean coincideConFiltro(String nombre) {
        for (String filtro : ListName) {
            if (nombre.toLowerCase().contains(filtro.toLowerCase())) return true;
        }
        return false;
    }

    /**
     * Picks the nearest valid target within range, or clears both target positions. A block above
     * the turret disables targeting entirely.
     */
    private void buscarObjetivo() {
        if (BloqueObstruyenteEncima) { ObjetivoPos = null; ObjetivoPosBase = null; return; }

        double rango = DISTANCIA_MAXIMA + (CopperVisorUpdate ? 10 : 0);
        double rangoSq = rango * rango;
        Vec3 centroCabeza = cabezaPos();

        // The search box is a cube with half-width rango. Its corners lie farther away than rango,
        // which is why the squared-distance check below is still needed.
        AABB area = new AABB(centroCabeza, centroCabeza).m_82400_(rango);

        List<LivingEntity> candidatos = f_58857_.m_6443_(LivingEntity.class, area, this::esCandidatoValido);
        // Candidates are sorted nearest first, so the first one to pass the checks wins. Once one
        // is out of range, all later ones are too, which makes break enough.
        candidatos.sort(Comparator.comparingDouble(e -> e.m_20238_(centroCabeza)));

        for (LivingEntity candidato : candidatos) {
            if (candidato.m_20238_(centroCabeza) > rangoSq) break;

            Vec3 ojos = candidato.m_146892_();

            // GoldVisor skips the line-of-sight test, so targets behind blocks can be chosen.
            if (GoldVisorUpdate) {
                ObjetivoPos = ojos;
                ObjetivoPosBase = candidato.m_20182_();
                return;
            }

            // A ray from the head to the candidate's eyes must reach them without hitting a
            // block's collision shape; fluids are ignored.
            BlockHitResult hit = f_58857_.m_45547_(new ClipContext(
                    centroCabeza, ojos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));

            if (hit.m_6662_() == HitResult.Type.MISS) {
                ObjetivoPos = ojos;
                ObjetivoPosBase = candidato.m_20182_();
                return;
            }
        }

        ObjetivoPos = null;
        ObjetivoPosBase = null;
    }

    /**
     * Filters candidates: dead entities are excluded, and so are players for whom either of the
     * two mode checks holds. The type must then match ObjetivosModo.
     */
    private boolean esCandidatoValido(LivingEntity e) {
        if (!e.m_6084_()) return false;
        if (e instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;

        boolean esJugador = e instanceof Player;
        boolean esHostil = e instanceof Monster;

        boolean tipoValido = switch (ObjetivosModo) {
            case 1 -> esHostil;
            case 2 -> esJugador;
            default -> esJugador || esHostil;
        };

        if (!tipoValido) return false;

        // With a non-empty filter list, the owner is a valid target unless their name also matches
        // the list; without one, only the owner is spared.
        if (esJugador) {
            if (FilterListUpdate && !ListName.isEmpty()) {
                return !coincideConFiltro(e.m_7755_().getString());
            }
            return !e.m_7755_().getString().equals(OwnerName);
        }
        return true;
    }

    /**
     * Center of the block, 1.5 blocks above its base corner.
     */
    private Vec3 cabezaPos() {
        return new Vec3(f_58858_.m_123341_() + 0.5, f_58858_.m_123342_() + 1.5, f_58858_.m_123343_() + 0.5);
    }

    /**
     * The first non-empty ammo slot from 4 to 6 that holds one of the two routed items picks the
     * shot. If none holds either, a turret bullet is spawned instead, which uses no ammo.
     */
    public void Disparar(float yaw, float pitch, float vBala) {
        for (int i = 4; i < 7; i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.m_41619_()) {
                if (stack.m_41720_() == Items.f_42412_) { DispararFlecha(i, ObjetivoPos); return; }
                if (stack.m_41720_() == Items.f_42613_) { DispararCanonBala(i, ObjetivoPosBase, 0.5f); return; }
            }
        }
        DispararBalaTurret(ObjetivoPos, vBala);
    }

    public void DispararBalaTurret(Vec3 objetivo, float vBala) {
        // Spawn point 3/16 of a block below the head center.
        Vec3 start = cabezaPos().m_82520_(0, -3.0/16.0, 0);
        BulletTurretEntity bullet = new BulletTurretEntity(ModEntities.BULLETTURRET.get(), f_58857_);
        bullet.LongrangeMouthUpdate = LongrangeMouthUpdate;
        bullet.damage = DamageBullet;
        bullet.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);

        // If a living entity already overlaps the spawn point, that entity is damaged directly and
        // the bullet is discarded without being added to the world.
        for (LivingEntity entity : f_58857_.m_45976_(LivingEntity.class, bullet.m_20191_().m_82400_(0.25))) {
            bullet.RealizarDamage(entity); bullet.m_146870_(); return;
        }

        BlockPos bPos = BlockPos.m_274446_(start);
        var shape = f_58857_.m_8055_(bPos).m_60812_(f_58857_, bPos);
        // A spawn point inside a solid collision shape also discards the bullet.
        if (!shape.m_83281_() && shape.m_83215_().m_82338_(bPos).m_82390_(start)) {
            bullet.m_146870_(); return;
        }

        // objetivo must be non-null here, because the direction is computed from it.
        Vec3 dir = objetivo.m_82546_(start).m_82541_();
        bullet.Velocidad = vBala;
        bullet.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, vBala, 0);
        f_58857_.m_7967_(bullet);
    }

    /**
     * Hitscan arrow shot. It consumes one item and casts up to 48 blocks against both blocks and
     * entities, and the nearer hit wins.
     */
    public void DispararFlecha(int slot, Vec3 objetivo) {
        inventory.extractItem(slot, 1, false);
        Vec3 start = cabezaPos();
        Vec3 dir = objetivo.m_82546_(start).m_82541_();
        double maxDist = 48.0;
        Vec3 end = start.m_82549_(dir.m_82490_(maxDist));

        BlockHitResult blockHit = f_58857_.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null));
        double distBloque = start.m_82554_(blockHit.m_82450_());
        RayCastComax entityHit = RayCastComax.raycastEntities(f_58857_, start, dir, (float) maxDist);
        // With no entity hit, the entity distance is infinite, so the block result always wins.
        double distEntidad = (entityHit != null) ? start.m_82554_(entityHit.hitPos) : Double.MAX_VALUE;

        boolean golpeoEntidad = entityHit != null && distEntidad < distBloque;

        if (golpeoEntidad) {
            LivingEntity victima = (LivingEntity) entityHit.entity;
            // Counts as blocked only when the victim is a player who passes the blocking check and
            // faces the shot.
            boolean bloqueado = (victima instanceof Player p && p.m_21254_() && esFrenteBloqueando(p, dir));

            if (bloqueado) {
                Player jugador = (Player) victima;
                ItemStack escudo = jugador.m_21211_();
                // The shield loses 1 durability, and a reflected arrow leaves the head flying
                // opposite to the shot; it cannot be picked up.
                escudo.m_41622_(1, jugador, owner -> owner.m_21190_(jugador.m_7655_()));
                Arrow flechaRebote = new Arrow(f_58857_, start.f_82479_, start.f_82480_, start.f_82481_);
                Vec3 rebote = dir.m_82548_();
                flechaRebote.m_6686_(rebote.f_82479_, rebote.f_82480_, rebote.f_82481_, 2.0f, 5.0f);
                flechaRebote.m_36781_(0);
                flechaRebote.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
                f_58857_.m_7967_(flechaRebote);
            } else {
                // The victim's invulnerability timer is zeroed so the hit always lands, then
                // restored afterwards to its earlier value.
                int invulAnterior = victima.f_19802_;
                victima.f_19802_ = 0;

                // A temporary arrow at the victim serves as the damage source and is removed right
                // after the hits.
                Arrow flechaDummy = new Arrow(f_58857_, victima.m_20185_(), victima.m_20186_(), victima.m_20189_());
                flechaDummy.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.0f, 0.0f);
                f_58857_.m_7967_(flechaDummy);

                // Long-range mode splits the damage into a piercing part and an arrow part. At 5.0
                // damage that is 3.75 plus 1.25, and the timer is zeroed again between the two
                // hits so the second one also lands.
                if (LongrangeMouthUpdate) {
                    float pierceDamage = DamageBullet * 0.75f;
                    float normalDamage = DamageBullet * 0.25f;

                    victima.m_6469_(f_58857_.m_269111_().m_269425_(), pierceDamage);
                    victima.f_19802_ = 0;
                    victima.m_6469_(f_58857_.m_269111_().m_269418_(flechaDummy, null), normalDamage);

                } else {
                    victima.m_6469_(f_58857_.m_269111_().m_269418_(flechaDummy, null), DamageBullet);
                }

                victima.f_19802_ = invulAnterior;

                flechaDummy.m_146870_();
            }
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            Vec3 impacto = blockHit.m_82450_();
            Arrow flecha = new Arrow(f_58857_, impacto.f_82479_, impacto.f_82480_, impacto.f_82481_);
            flecha.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 0.01f, 0.0f);
            flecha.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
            f_58857_.m_7967_(flecha);
        } else {
            Arrow flecha = new Arrow(f_58857_, end.f_82479_, end.f_82480_, end.f_82481_);
            flecha.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.0f, 0.0f);
            flecha.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
            f_58857_.m_7967_(flecha);
        }

        // The trail runs to the nearer hit; on a miss the block result lies at the ray's end, so
        // it spans the full 48 blocks.
        emitirParticulasRayo(start, dir, (float) Math.min(distBloque, golpeoEntidad ? distEntidad : distBloque));
    }

    /**
     * The player faces the turret when their look vector points against the shot. For a shot along
     * +X with the player looking along -X, the dot product is 1, which is above 0, so the shot is
     * blocked.
     */
    private boolean esFrenteBloqueando(Player player, Vec3 dirDisparo) {
        Vec3 vistaJugador = player.m_20154_();
        double producto = vistaJugador.m_82526_(dirDisparo.m_82548_());
        return producto > 0.0;
    }

    /**
     * Cannon shot on a ballistic arc. The horizontal speed is fixed, and the vertical speed is
     * chosen so the projectile reaches the predicted point after distXZ/velocidadHorizontal ticks.
     */
    public void DispararCanonBala(int slot, Vec3 objetivoBase, float velocidadHorizontal) {
        inventory.extractItem(slot, 1, false);

        Vec3 start = cabezaPos();
        Vec3 objetivoPredicho = predecirImpactoCanon(start, objetivoBase, velocidadHorizontal);

        CanonBulletTurretEntity bullet = new CanonBulletTurretEntity(ModEntities.CANONBULLETTURRET.get(), f_58857_);
        bullet.LongrangeMouthUpdate = this.LongrangeMouthUpdate;
        bullet.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);

        Vec3 delta = objetivoPredicho.m_82546_(start);
        Vec3 deltaXZ = new Vec3(delta.f_82479_, 0, delta.f_82481_);
        double distXZ = deltaXZ.m_82553_();
        // A target almost directly above or below has no usable horizontal direction; the ammo has
        // already been taken, but no projectile spawns.
        if (distXZ < 0.001) return;

        Vec3 dirXZ = deltaXZ.m_82541_();
        double tiempo = distXZ / velocidadHorizontal;

        double dy = objetivoPredicho.f_82480_ - start.f_82480_;
        // Solves dy = vy·t − ½·g·t² for vy. With distXZ 10 and speed 0.5, t is 20 and a level
        // target gives vy = 10·GRAVEDAD.
        double vy = (dy + 0.5 * CanonBulletTurretEntity.GRAVEDAD * tiempo * tiempo) / tiempo;

        bullet.m_20334_(dirXZ.f_82479_ * velocidadHorizontal, vy, dirXZ.f_82481_ * velocidadHorizontal);
        f_58857_.m_7967_(bullet);
    }

    /**
     * Leads a moving target. It takes the horizontal velocity of the candidate nearest
     * objetivoBase, then refines the aim point three times: each pass computes the flight time to
     * the current guess and moves the base by velocity times that time.
     */
    private Vec3 predecirImpactoCanon(Vec3 start, Vec3 objetivoBase, float velocidadH) {
        Vec3 velocidadEntidad = Vec3.f_82478_;
        double mejorDist = Double.MAX_VALUE;
        AABB area = new AABB(cabezaPos(), cabezaPos()).m_82400_(DISTANCIA_MAXIMA + (this.CopperVisorUpdate ? 10 : 0));
        for (LivingEntity e : f_58857_.m_6443_(LivingEntity.class, area, this::esCandidatoValido)) {
            double d = e.m_20182_().m_82557_(objetivoBase);
            if (d < mejorDist) { mejorDist = d; velocidadEntidad = new Vec3(e.m_20184_().f_82479_, 0, e.m_20184_().f_82481_); }
        }
        Vec3 posicion = objetivoBase;
        for (int i = 0; i < 3; i++) {
            Vec3 delta = posicion.m_82546_(start);
            Vec3 dXZ = new Vec3(delta.f_82479_, 0, delta.f_82481_);
            double distXZ = dXZ.m_82553_();
            if (distXZ < 0.001) break;
            double tiempo = distXZ / velocidadH;
            // Each pass starts again from objetivoBase rather than the previous guess, so only the
            // flight time carries over between passes.
            posicion = objetivoBase.m_82549_(velocidadEntidad.m_82490_(tiempo));
        }
        return posicion;
    }

    /**
     * Server-side aiming. It records whether cannon ammo is loaded, derives the yaw and pitch
     * goals from the current target, and syncs the result to clients.
     */
    public void SetOrientaciones() {
        boolean hayObjetivo = (ObjetivoPos != null);
        boolean esCanon = false;

        for (int i = 4; i < 7; i++) {
            ItemStack s = inventory.getStackInSlot(i);
            if (!s.m_41619_() && s.m_41720_() == Items.f_42613_) {
                esCanon = true;
                break;
            }
        }
        this.UsingCanon = esCanon;

        // Losing the target syncs only once, on the change, rather than every tick.
        if (!hayObjetivo) {
            if (Encontrado) {
                Encontrado = false;
                sincronizar();
            }
            return;
        }

        Vec3 cabeza = cabezaPos();
        Vec3 dir = ObjetivoPos.m_82546_(cabeza);

        // The -90 makes a target along +Z give yaw 0.
        this.targetYaw = (float) Math.toDegrees(Math.atan2(dir.f_82481_, dir.f_82479_)) - 90.0f;

        double horizDist = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
        // Pitch is negative when the target is above. For a direction (0, 1, 1), the horizontal
        // distance is 1, atan2 gives 45°, and the pitch is −45.
        this.targetPitch = (float) -Math.toDegrees(Math.atan2(dir.f_82480_, horizDist));

        // With cannon ammo, the barrel uses the launch angle of the arc; otherwise it uses the
        // straight line of sight.
        if (esCanon && ObjetivoPosBase != null) {
            this.canonElevationPitch = calcularElevacionCanon(cabeza, ObjetivoPosBase, 0.5f);
        } else {
            this.canonElevationPitch = this.targetPitch;
        }

        this.Encontrado = true;
        sincronizar();
    }

    /**
     * Uses the same vertical-speed formula as DispararCanonBala, without target leading, and
     * converts it to an angle negated like targetPitch. A level target with t = 20 gives
     * atan2(10·GRAVEDAD, 0.5).
     */
    private float calcularElevacionCanon(Vec3 start, Vec3 objetivo, float velocidadH) {
        Vec3 delta = objetivo.m_82546_(start);
        Vec3 dXZ = new Vec3(delta.f_82479_, 0, delta.f_82481_);
        double distXZ = dXZ.m_82553_();
        if (distXZ < 0.001) return 0;
        double tiempo = distXZ / velocidadH;
        double dy = delta.f_82480_;
        double vy = (dy + 0.5 * CanonBulletTurretEntity.GRAVEDAD * tiempo * tiempo) / tiempo;
        double angRad = Math.atan2(vy, velocidadH);
        return (float) -Math.toDegrees(angRad);
    }

    /**
     * Sends the block entity's update packet to clients; it is skipped on the client and while no
     * level is attached.
     */
    private void sincronizar() {
        m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_)
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), Block.f_152402_);
    }

    /**
     * Client-side pose control for each state. The force flags tell the rest of the code which
     * parts the turret is posing directly.
     */
    public void SeguirTarget(){
        switch (ESTADO){
            case "Activo": case "Disparo": {
                forceCuello = true;
                forceBoca = true;
                if (Encontrado){
                    Siguiendo = true;
                    float pitchObj = this.UsingCanon ? canonElevationPitch : targetPitch;
                    SeguimientoAnim(targetYaw, pitchObj, rotSpeed, rotSpeed);
                } else {
                    // Without a target the yaw is held (speed 0) while the head returns level.
                    // Once the pitch is within 0.5°, it snaps to 0 and tracking ends.
                    SeguimientoAnim(PosneckYaw, 0, 0, rotSpeed);
                    if (Math.abs(PosheadPitch) < 0.5f){
                        PosheadPitch = 0f; Siguiendo = false;
                    }
                }
            }
            break;
            case "Ocultando": {
                forceCuello = true; Siguiendo = false;
                // Hiding turns to the base facing and −90° pitch at 50° per tick, then snaps both
                // once each is within 0.5°.
                boolean cuelloLlegó = Math.abs(Mth.m_14177_(PosneckYaw - rotationYPrincipal)) < 0.5f;
                boolean bocaLlegó   = Math.abs(PosheadPitch - (-90f)) < 0.5f;
                if (cuelloLlegó && bocaLlegó){
                    neckYaw = PosneckYaw = rotationYPrincipal; PosheadPitch = -90f; headPitch = -90f; forceBoca = false;
                } else {
                    forceBoca = true; SeguimientoAnim(rotationYPrincipal, -90f, 50f, 50f);
                }
            }
            break;
            case "Oculto": {
                forceCuello = true; forceBoca = false; Siguiendo = false;
                neckYaw = PosneckYaw = rotationYPrincipal; PosheadPitch = -90f; headPitch = -90f;
            }
            break;
            case "Apareciendo": {
                // Only the yaw is pinned while appearing; SetAnimacion has already levelled the
                // pitch.
                forceCuello = true; forceBoca = false; Siguiendo = false;
                neckYaw = PosneckYaw = rotationYPrincipal;
            }
            break;
            default: {
                forceCuello = false; forceBoca = false; Siguiendo = false;
            }
            break;
        }
    }

    /**
     * One step of easing. The yaw moves along the shortest wrapped turn and each step is clamped
     * to the given speed; a speed of 0 leaves that axis alone. From 170 to −170 the wrapped gap is
     * 20, so a speed of 20 arrives in one tick.
     */
    public void SeguimientoAnim(float targetYawA, float targetPitchB, float velYaw, float velPitch){
        neckYaw = PosneckYaw; headPitch = PosheadPitch;
        if (velYaw > 0) PosneckYaw += Mth.m_14036_(Mth.m_14177_(targetYawA - PosneckYaw), -velYaw, velYaw);
        if (velPitch > 0) PosheadPitch += Mth.m_14036_(targetPitchB - PosheadPitch, -velPitch, velPitch);
    }

    /**
     * Starts a one-shot animation after stopping any other and resets the timer that tickClient
     * counts.
     */
    public void PlayAnim(AnimationState anim, int ticksAge, String name){
        StopAllAnim(); this.AgeAnimation = ticksAge; this.AnimacionActual = name;
        this.AnimIsLooped = false; this.TimeAnimation = 0; anim.m_216977_(0);
    }

    /**
     * Same as the three-argument form, but lets the caller request looping.
     */
    public void PlayAnim(AnimationState anim, int ticksAge, String name, boolean looped){
        StopAllAnim(); this.AgeAnimation = ticksAge; this.AnimacionActual = name;
        this.AnimIsLooped = looped; this.TimeAnimation = 0; anim.m_216977_(0);
    }

    /**
     * Also clears AnimacionActual, so tickClient stops counting.
     */
    public void StopAllAnim(){
        DISPARO.m_216973_(); APARECER.m_216973_(); OCULTAR.m_216973_(); OCULTO.m_216973_();
        this.AgeAnimation = 0; this.AnimacionActual = "";
    }

    /**
     * Maps each state to its animation and length in ticks. States without a case, such as
     * "Activo", start nothing and leave any running animation alone.
     */
    public void SetAnimacion(){
        switch (ESTADO){
            case "Ocultando": PlayAnim(OCULTAR, 30, "OCULTAR"); break;
            case "Apareciendo": PlayAnim(APARECER, 30, "APARECER"); neckYaw = PosneckYaw = rotationYPrincipal; headPitch = PosheadPitch = 0f; break;
            case "Oculto": PlayAnim(OCULTO, 130, "OCULTO", true); break;
            case "Disparo": PlayAnim(DISPARO, 20, "DISPARO"); break;
        }
    }

    /**
     * Only the air block clears the obstruction. Anything else both blocks targeting in
     * buscarObjetivo and switches the machine to EST_Oculto.
     */
    public void bloqueEncimaDetectado(BlockState block){
        if (block.m_60734_() == Blocks.f_50016_) BloqueObstruyenteEncima = false;
        else { BloqueObstruyenteEncima = true; CambiarEstado(new EST_Oculto(this)); }
    }

    public void RomperBloqueEncima(){
        BlockState encima = f_58857_.m_8055_(f_58858_.m_7494_());
        // The true argument asks for the broken block to drop as items; air is left alone.
        if (!encima.m_60795_()){ f_58857_.m_46961_(f_58858_.m_7494_(), true); }
    }

    private void emitirParticulasRayo(Vec3 start, Vec3 dir, float distancia) {
        // Particles can only be sent from the server level. One is placed every 0.25 blocks, so a
        // 48-block miss emits 192.
        if (!(f_58857_ instanceof ServerLevel serverLevel)) return;
        float paso = 0.25f;
        for (float i = 0; i < distancia; i += paso) {
            Vec3 p = start.m_82549_(dir.m_82490_(i));
            serverLevel.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.05, 0.05, 0.05, 0.0);
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        tag.m_128350_("rotationYPrincipal", this.rotationYPrincipal);
        tag.m_128359_("Estado", this.ESTADO);
        tag.m_128405_("ObjetivosModo", this.ObjetivosModo);
        tag.m_128405_("Modo", this.Modo);
        tag.m_128350_("targetYaw", this.targetYaw);
        tag.m_128350_("targetPitch", this.targetPitch);
        tag.m_128350_("canonElevationPitch", this.canonElevationPitch);
        tag.m_128379_("Encontrado", this.Encontrado);
        tag.m_128379_("UsingCanon", this.UsingCanon);
        tag.m_128379_("CopperVisor", this.CopperVisorUpdate);
        tag.m_128379_("LongrangeMouth", this.LongrangeMouthUpdate);
        tag.m_128379_("CrashHelmet", this.CrashHelmetUpdate);
        tag.m_128379_("FilterList", this.FilterListUpdate);
        tag.m_128379_("Cylinder", this.CylinderUpdate);
        tag.m_128379_("GoldVisor", this.GoldVisorUpdate);
        // The camouflage is sent as the block's registry key, so the client only ever gets the
        // block's default state back.
        tag.m_128359_("CamouflageBlock", CamouflageBlock != null ? BuiltInRegistries.f_256975_.m_7981_(CamouflageBlock.m_60734_()).toString() : "");
        return tag;
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        this.rotationYPrincipal = tag.m_128457_("rotationYPrincipal");
        this.ObjetivosModo = tag.m_128451_("ObjetivosModo");
        this.Modo = tag.m_128451_("Modo");
        this.targetYaw = tag.m_128457_("targetYaw");
        this.targetPitch = tag.m_128457_("targetPitch");
        this.canonElevationPitch = tag.m_128457_("canonElevationPitch");
        this.Encontrado = tag.m_128471_("Encontrado");
        this.UsingCanon = tag.m_128471_("UsingCanon");
        this.CopperVisorUpdate = tag.m_128471_("CopperVisor");
        this.LongrangeMouthUpdate = tag.m_128471_("LongrangeMouth");
        this.CrashHelmetUpdate = tag.m_128471_("CrashHelmet");
        this.FilterListUpdate = tag.m_128471_("FilterList");
        this.CylinderUpdate = tag.m_128471_("Cylinder");
        this.GoldVisorUpdate = tag.m_128471_("GoldVisor");
        String camoKey = tag.m_128461_("CamouflageBlock");
        if (!camoKey.isEmpty()) {
            ResourceLocation camoRL = new ResourceLocation(camoKey);
            // An empty key means no camouflage; otherwise the block is looked up by key and its
            // default state is used.
            this.CamouflageBlock = BuiltInRegistries.f_256975_.m_7745_(camoRL).m_49966_();
        } else {
            this.CamouflageBlock = null;
        }
        String nuevoEstado = tag.m_128461_("Estado");
        if (!nuevoEstado.equals(this.ESTADO)) { this.ESTADO = nuevoEstado; SetAnimacion(); }
    }

    /**
     * Switches the state machine and then syncs to clients.
     */
    public void CambiarEstado(Estado nEstado){ this.estadoManager.setState(nEstado); sincronizar(); }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128350_("rotationYPrincipal", this.rotationYPrincipal);
        tag.m_128405_("Timer", this.Timer);
        tag.m_128359_("Estado", this.ESTADO);
        tag.m_128359_("OwnerName", this.OwnerName);
        tag.m_128379_("BloqueEncima", this.BloqueObstruyenteEncima);
        tag.m_128350_("targetYaw", this.targetYaw);
        tag.m_128350_("targetPitch", this.targetPitch);
        tag.m_128405_("ObjetivosModo", this.ObjetivosModo);
        tag.m_128405_("Modo", this.Modo);
        tag.m_128365_("inventory", inventory.serializeNBT());
        tag.m_128359_("CamouflageBlock", CamouflageBlock != null ? BuiltInRegistries.f_256975_.m_7981_(CamouflageBlock.m_60734_()).toString() : "");
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.rotationYPrincipal = tag.m_128457_("rotationYPrincipal");
        this.Timer = tag.m_128451_("Timer");
        this.ESTADO = tag.m_128461_("Estado");
        this.OwnerName = tag.m_128461_("OwnerName");
        this.BloqueObstruyenteEncima = tag.m_128471_("BloqueEncima");
        this.targetYaw = tag.m_128457_("targetYaw");
        this.targetPitch = tag.m_128457_("targetPitch");
        this.ObjetivosModo = tag.m_128451_("ObjetivosModo");
        this.Modo = tag.m_128451_("Modo");

        // Force the saved size to the current slot count so older saves keep all slots
        CompoundTag invTag = tag.m_128469_("inventory").m_6426_();
        invTag.m_128405_("Size", inventory.getSlots());
        inventory.deserializeNBT(invTag);
        // Loading fires no onContentsChanged, so the upgrade flags and filter names are rebuilt here.
        actualizarMejoras();

        // Read after actualizarMejoras, so the saved key overrides the camouflage it derived from
        // slot 7.
        String camoKey = tag.m_128461_("CamouflageBlock");
        if (!camoKey.isEmpty()) {
            ResourceLocation camoRL = new ResourceLocation(camoKey);
            this.CamouflageBlock = BuiltInRegistries.f_256975_.m_7745_(camoRL).m_49966_();
        } else {
            this.CamouflageBlock = null;
        }

        // Loading installs a fresh capability handler, the same one onLoad creates.
        lazyItemHandler = LazyOptional.of(() -> inventory);
    }

    @Override public void onLoad() { super.onLoad(); lazyItemHandler = LazyOptional.of(() -> inventory); }

    /**
     * Invalidates the handed-out capability so holders drop the inventory reference.
     */
    @Override public void invalidateCaps() { super.invalidateCaps(); lazyItemHandler.invalidate(); }

    /**
     * Writes only the non-empty stacks, each tagged with its slot index.
     */
    public ListTag saveItems() {
        ListTag list = new ListTag();
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128405_("Slot", i);
                stack.m_41739_(itemTag);
                list.add(itemTag);
            }
        }
        return list;
    }

    /**
     * Restores stacks by their saved index. Slots missing from the list keep their contents, and
     * each set triggers onContentsChanged, which rebuilds the upgrade state.
     */
    public void loadItems(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundTag itemTag = list.m_128728_(i);
            inventory.setStackInSlot(itemTag.m_128451_("Slot"), ItemStack.m_41712_(itemTag));
        }
    }
}
