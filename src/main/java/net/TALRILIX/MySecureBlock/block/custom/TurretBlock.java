/*
 * Defines a full-cube turret block that draws no model of its own and keeps its data in a
 * TurretBlockEntity. Placing it restores items, owner and modes from the item's "BlockEntityTag"
 * and sets the owner and rotation from the placer. The tooltip reads the same tag. Only the owner,
 * or a player holding the administrator wrench, can open the screen. Only the owner makes mining
 * progress. Breaking the block drops an item that carries the items and both modes. A change to
 * the block directly above is passed on to the block entity.
 */
package net.TALRILIX.MySecureBlock.block.custom;

import java.util.ArrayList;
import java.util.List;

import net.TALRILIX.MySecureBlock.block.ModBlockEntities;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class TurretBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * The box runs from 0 to 16 on every axis, which fills the whole block cell.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public TurretBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * With INVISIBLE, no block model is drawn, so anything seen at this position comes from other
     * rendering.
     */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    /**
     * If the block entity holds a camouflage state, that state is reported as this block's
     * appearance. Otherwise the block's own state is returned.
     */
    public BlockState getAppearance(
            BlockState state,
            BlockAndTintGetter level,
            BlockPos pos,
            Direction side,
            BlockState queryState,
            BlockPos queryPos
    ) {
        BlockEntity be = level.m_7702_(pos);

        if (be instanceof TurretBlockEntity turret
                && turret.CamouflageBlock != null) {

            return turret.CamouflageBlock;
        }

        return state;
    }

    @Override
    public void m_5871_(
            ItemStack stack,
            @Nullable BlockGetter level,
            List<Component> tooltipComponents,
            TooltipFlag flag
    ) {
        tooltipComponents.add(Component.m_237115_("tooltip.my_secure_block.turret.tooltip").m_130940_(ChatFormatting.GRAY));

        // A stack with no "BlockEntityTag" shows only the first line and whatever super adds.
        CompoundTag tag = stack.m_41737_("BlockEntityTag");
        if (tag == null) {
            super.m_5871_(stack, level, tooltipComponents, flag);
            return;
        }

        // --- Objetivos Modo ---
        int objetivosModo = tag.m_128451_("ObjetivosModo");
        // For example, stored value 1 shows key .2 and stored value 2 shows key .3. Every other
        // value, such as 0, shows .1, so the key numbers are one higher than the stored numbers.
        String objetivosKey = switch (objetivosModo) {
            case 1 -> "block.my_secure_block.turret.objetivos_modo.2";
            case 2 -> "block.my_secure_block.turret.objetivos_modo.3";
            default -> "block.my_secure_block.turret.objetivos_modo.1";
        };
        tooltipComponents.add(
                Component.m_237115_("block.my_secure_block.turret.objetivos_modo.tittle").m_130940_(ChatFormatting.GRAY)
                        .m_7220_(Component.m_237113_(": ").m_130940_(ChatFormatting.GRAY))
                        .m_7220_(Component.m_237115_(objetivosKey).m_130940_(ChatFormatting.YELLOW))
        );

        // --- Modo ---
        int modo = tag.m_128451_("Modo");
        // Only the value 1 maps to modo.1; every other value, 0 included, shows modo.2.
        String modoKey = modo == 1
                ? "block.my_secure_block.turret.modo.1"
                : "block.my_secure_block.turret.modo.2";
        tooltipComponents.add(
                Component.m_237115_("block.my_secure_block.turret.modo.tittle").m_130940_(ChatFormatting.GRAY)
                        .m_7220_(Component.m_237113_(": ").m_130940_(ChatFormatting.GRAY))
                        .m_7220_(Component.m_237115_(modoKey).m_130940_(ChatFormatting.YELLOW))
        );

        // --- Actualizaciones (slots 0-3) ---
        tooltipComponents.add(Component.m_237115_("block.my_secure_block.turret.update.tittle").m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237113_(":").m_130940_(ChatFormatting.GRAY)));

        // The range is half-open, so 0 to 4 covers slots 0, 1, 2 and 3.
        List<Component> updates = leerItems(tag, 0, 4);
        if (updates.isEmpty()) {
            tooltipComponents.add(Component.m_237113_("  ").m_7220_(
                    Component.m_237115_("tooltip.my_secure_block.turret.empty").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)
            ));
        } else {
            // Names are joined with two spaces between them and none after the last. Three names
            // A, B and C therefore give "  A  B  C".
            MutableComponent linea = Component.m_237113_("  ");
            for (int i = 0; i < updates.size(); i++) {
                linea = linea.m_7220_(updates.get(i));
                if (i < updates.size() - 1) linea = linea.m_7220_(Component.m_237113_("  "));
            }
            tooltipComponents.add(linea);
        }

        // --- Proyectiles (slots 4-6) ---
        tooltipComponents.add(Component.m_237115_("block.my_secure_block.turret.proyectil.tittle").m_130940_(ChatFormatting.GRAY)
                .m_7220_(Component.m_237113_(":").m_130940_(ChatFormatting.GRAY)));

        // Slots 4, 5 and 6 are listed here as projectiles; slot 7 would be excluded by the
        // exclusive upper bound.
        List<Component> proyectiles = leerItems(tag, 4, 7);
        if (proyectiles.isEmpty()) {
            tooltipComponents.add(Component.m_237113_("  ").m_7220_(
                    Component.m_237115_("tooltip.my_secure_block.turret.empty").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)
            ));
        } else {
            MutableComponent linea = Component.m_237113_("  ");
            for (int i = 0; i < proyectiles.size(); i++) {
                linea = linea.m_7220_(proyectiles.get(i));
                if (i < proyectiles.size() - 1) linea = linea.m_7220_(Component.m_237113_("  "));
            }
            tooltipComponents.add(linea);
        }

        super.m_5871_(stack, level, tooltipComponents, flag);
    }

    /**
     * Collects display names for entries whose Slot lies in the range from desde up to but not
     * including hasta. The names keep the order of the list, not the order of the slots. Empty
     * stacks are skipped, and a tag with no "Items" key gives an empty list.
     */
    private List<Component> leerItems(CompoundTag tag, int desde, int hasta) {
        List<Component> resultado = new ArrayList<>();

        if (!tag.m_128441_("Items")) return resultado;

        // Only compound entries are read; list entries of any other type are not.
        ListTag items = tag.m_128437_("Items", Tag.f_178203_);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag itemTag = items.m_128728_(i);
            int slot = itemTag.m_128451_("Slot");
            if (slot >= desde && slot < hasta) {
                ItemStack itemStack = ItemStack.m_41712_(itemTag);
                if (!itemStack.m_41619_()) {
                    // Each name is a copy of the stack's name component, styled with the value
                    // read from m_41791_.
                    resultado.add(itemStack.m_41786_().m_6881_().m_130940_(itemStack.m_41791_().f_43022_));
                }
            }
        }

        return resultado;
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new TurretBlockEntity(blockPos, blockState);
    }

    /**
     * m_152132_ matches the requested type against TURRET_BE, so the lambda is used only for
     * turret entities. level is not inspected here.
     */
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        return m_152132_(
                type,
                ModBlockEntities.TURRET_BE.get(),
                (tickLevel, tickPos, tickState, tickBe) ->
                        TurretBlockEntity.tick(
                                tickLevel,
                                tickPos,
                                tickState,
                                tickBe
                        )
        );
    }

    /**
     * Runs in this order: reset the targeting fields, copy saved keys from the item, fill in the
     * owner, set the rotation, then mark the entity changed.
     */
    @Override
    public void m_6402_(
            Level level,
            BlockPos pos,
            BlockState state,
            LivingEntity placer,
            ItemStack stack
    ) {
        BlockEntity be = level.m_7702_(pos);

        if (be instanceof TurretBlockEntity turret) {

            // --- Estado inicial ---
            turret.ObjetivoPos = null;
            // Clears the targeting state so the new turret starts with no target and its timer at
            // zero.
            turret.Encontrado = false;
            turret.Timer = 0;

            // --- Restaurar datos ---
            if (stack.m_41782_() && stack.m_41783_().m_128441_("BlockEntityTag")) {
                CompoundTag tag = stack.m_41783_().m_128469_("BlockEntityTag");

                // Items
                if (tag.m_128441_("Items")) {
                    turret.loadItems(
                            tag.m_128437_("Items", Tag.f_178203_)
                    );
                }

                // Owner
                if (tag.m_128441_("OwnerName")) {
                    turret.OwnerName = tag.m_128461_("OwnerName");
                }

                // Objetivos modo
                if (tag.m_128441_("ObjetivosModo")) {
                    turret.ObjetivosModo = tag.m_128451_("ObjetivosModo");
                }

                // Modo
                if (tag.m_128441_("Modo")) {
                    turret.Modo = tag.m_128451_("Modo");
                }
            }
            // --- Owner por colocación ---
            if ((turret.OwnerName == null || turret.OwnerName.isEmpty())
                    && placer instanceof Player player) {

                turret.OwnerName = player.m_7755_().getString();
            }

// --- Rotación inicial ---
            if (placer instanceof Player player) {
                // The yaw comes from the placer's m_6350_ direction, passed through m_122424_ and
                // m_122435_. Non-player placers leave the entity's default.
                turret.rotationYPrincipal =
                        player.m_6350_()
                                .m_122424_()
                                .m_122435_();
            }
            // --- Persistir ---
            turret.m_6596_();
        }

        super.m_6402_(level, pos, state, placer, stack);
    }

    /**
     * On the side where f_46443_ is true, the call reports SUCCESS with no checks. On the other
     * side, access depends on the held item or on the owner's name.
     */
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof TurretBlockEntity turret) {

            ItemStack itemEnMano = player.m_21120_(hand);

            boolean llaveAdmin =
                    itemEnMano.m_150930_(ModItems.AdministratorWrench.get());

            // The owner check compares display-name strings, so a null OwnerName never matches and
            // only the wrench grants access.
            if (llaveAdmin || player.m_7755_().getString().equals(turret.OwnerName)) {
                // The cast assumes a ServerPlayer, which is the case only after the f_46443_ early
                // return.
                NetworkHooks.openScreen((ServerPlayer) player, turret, pos);
            } else {
                return InteractionResult.FAIL;
            }
        }

        // CONSUME is also returned when the position holds no TurretBlockEntity, so nothing opens
        // in that case.
        return InteractionResult.CONSUME;
    }

    /**
     * Only changes at pos.m_7494_() are handled; the state found there, whatever it is, is passed
     * to bloqueEncimaDetectado.
     */
    @Override
    public void m_6861_(
            BlockState state,
            Level level,
            BlockPos pos,
            Block block,
            BlockPos fromPos,
            boolean isMoving
    ) {
        // Detectar bloque colocado encima
        if (fromPos.equals(pos.m_7494_())) {

            BlockState above =
                    level.m_8055_(pos.m_7494_());

            BlockEntity be =
                    level.m_7702_(pos);

            if (be instanceof TurretBlockEntity turret) {

                turret.bloqueEncimaDetectado(above);
            }
        }

        super.m_6861_(
                state,
                level,
                pos,
                block,
                fromPos,
                isMoving
        );
    }

    /**
     * The copy carries Items and, when set, OwnerName, but no Modo or ObjetivosModo. A turret
     * placed from it therefore keeps the entity's default modes.
     */
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        ItemStack stack = new ItemStack(this);
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof TurretBlockEntity turret) {
            CompoundTag tag = new CompoundTag();
            tag.m_128365_("Items", turret.saveItems());
            if (turret.OwnerName != null && !turret.OwnerName.isEmpty()) {
                tag.m_128359_("OwnerName", turret.OwnerName);
            }
            stack.m_41784_().m_128365_("BlockEntityTag", tag);
        }
        return stack;
    }

    /**
     * Only a player whose name equals OwnerName gets normal progress. Everyone else, and every
     * player when OwnerName is null, gets 0, so mining makes no progress.
     */
    @Override
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof TurretBlockEntity turret) {

            String owner = turret.OwnerName;
            String playerName = player.m_7755_().getString();

            if (owner != null && owner.equals(playerName)) {
                return super.m_5880_(state, player, level, pos);
            }
        }

        return 0.0f;
    }
    /**
     * Before the block goes, the turret's state is copied into a dropped item so it can be
     * restored on placement.
     */
    @Override
    public void m_5707_(
            Level level,
            BlockPos pos,
            BlockState state,
            Player player
    ) {
        BlockEntity be =
                level.m_7702_(pos);

        if (be instanceof TurretBlockEntity turret) {

            // crear item
            ItemStack stack =
                    new ItemStack(this);

            // copiar estados importantes
            CompoundTag tag =
                    new CompoundTag();

            // Items are written only when the turret is not empty. Modo and ObjetivosModo are
            // always written, and OwnerName is never written.
            if (!turret.isEmpty()) {
                tag.m_128365_("Items", turret.saveItems());
            }

            tag.m_128405_("Modo", turret.Modo);

            tag.m_128405_(
                    "ObjetivosModo",
                    turret.ObjetivosModo
            );

            stack.m_41784_().m_128365_("BlockEntityTag", tag);
            // dropear item
            m_49840_(level, pos, stack);
        }

        // super runs after the drop has been spawned, while the block entity is still readable.
        super.m_5707_(
                level,
                pos,
                state,
                player
        );
    }
}
