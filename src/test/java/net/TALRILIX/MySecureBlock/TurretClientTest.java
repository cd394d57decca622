/*
 * Drives a server turret and its client copy through a TestWorld and checks the client side: state
 * changes and animation starts reach the copy, the head turns toward its target at a bounded rate,
 * and the block and projectile renderers draw the expected parts. Rendering goes into a buffer
 * source that only counts vertex calls per render type name, so the checks are about which render
 * types were used and which model parts are visible. JUnit's default per-method lifecycle builds
 * the fields anew for each test, so every test starts with a fresh world and an empty count.
 */
package net.TALRILIX.MySecureBlock;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.TALRILIX.MySecureBlock.block.ModBlockEntities;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.client.model.block.TurretHeadModel;
import net.TALRILIX.MySecureBlock.client.model.entity.CanonBulletTurretModel;
import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.TALRILIX.MySecureBlock.entity.custom.BulletTurretEntity;
import net.TALRILIX.MySecureBlock.entity.custom.CanonBulletTurretEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class TurretClientTest {
    final TestWorld w = new TestWorld();
    /**
     * Steve, made first and standing west of TURRET, owns the turret placed here.
     */
    final TurretBlockEntity turret = w.turret(w.player("Steve", -3.5, 0.5));
    /** Vertex calls counted by render type name. */
    final Map<String, Integer> drawn = new HashMap<>();
    /**
     * Every vertex written to any buffer adds one to the count under its render type's name;
     * positions, colours and the other values are ignored.
     */
    final MultiBufferSource buffers = type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> drawn.merge(type.name(), 1, Integer::sum);

    @Test
    void theClientCopyFollowsTheStateStartsItsAnimationsAndTurnsItsHead() {
        TurretBlockEntity copy = w.clientTurret();
        // With no target the turret passes through Ocultando to Oculto; tickUntil ticks server and
        // client together, so the copy is checked right after the server changes.
        w.tickUntil(turret, "Ocultando", 60);
        assertEquals("Ocultando", copy.ESTADO);
        assertTrue(copy.OCULTAR.m_216984_());
        w.tickUntil(turret, "Oculto", 30);
        assertTrue(copy.OCULTO.m_216984_());

        // A f_20501_ mob six blocks east of the turret's centre is close enough for the hidden
        // turret to start rising within three ticks.
        w.mob(EntityType.f_20501_, 6.5, 0.5);
        w.tickUntil(turret, "Apareciendo", 3);
        assertEquals("Apareciendo", copy.ESTADO);
        assertTrue(copy.APARECER.m_216984_());
        // Rising must also stop the OCULTO animation, not only start APARECER.
        assertFalse(copy.OCULTO.m_216984_());
        w.tickUntil(turret, "Activo", 30);

        // The yaw once the turret is Activo is the starting point for the turning checks.
        float yaw = copy.PosneckYaw;
        w.tickUntil(turret, "Disparo", 2);
        assertTrue(copy.DISPARO.m_216984_());
        for (int i = 0; i < 6; i++) {
            // Each tick the head turns by the remaining angle to targetYaw, both measured through
            // Mth.m_14177_, capped at 20 degrees: with 50 left it moves 20, 20, then 10, then
            // stays.
            assertEquals(Math.min(20f, Math.abs(Mth.m_14177_(copy.targetYaw - yaw))), Math.abs(Mth.m_14177_(copy.PosneckYaw - yaw)), 0.01f);
            yaw = copy.PosneckYaw;
            w.tick(1);
        }
        // Six ticks are enough here for the head to reach targetYaw.
        assertEquals(0f, Mth.m_14177_(copy.PosneckYaw - copy.targetYaw), 0.01f);
    }

    @Test
    void rendererDrawsTheCamouflagedPedestalAndOnlyThePresentUpgrades() throws ReflectiveOperationException {
        turret.inventory.setStackInSlot(0, new ItemStack(ModItems.Cylinder.get()));
        turret.inventory.setStackInSlot(1, new ItemStack(ModItems.LongrangeMouth.get()));
        turret.inventory.setStackInSlot(7, new ItemStack(Items.f_41905_));
        // Slots 0 and 1 hold upgrades and slot 7 the camouflage item; two ticks carry them to the
        // client copy.
        w.tick(2);
        TurretBlockEntity copy = w.clientTurret();
        // The copy's CamouflageBlock must be the very default state of Blocks.f_50069_.
        assertSame(Blocks.f_50069_.m_49966_(), copy.CamouflageBlock);

        // The renderer comes from the registered provider for TURRET_BE and draws the client copy,
        // which holds the synced slots.
        BlockEntityRenderer<TurretBlockEntity> renderer = BlockEntityRenderers.create(ModBlockEntities.TURRET_BE.get());
        renderer.m_6922_(copy, 0.5f, new PoseStack(), buffers, 15728880, OverlayTexture.f_118083_);
        // The camouflage pedestal gives exactly one counted vertex call under cutout_mipped, while
        // the head model writes under entity_cutout.
        assertEquals(1, drawn.get("cutout_mipped"));
        assertTrue(drawn.get("entity_cutout") > 0);

        // The renderer's private model is read after rendering, so its visibility flags reflect
        // the slots just drawn.
        TurretHeadModel model = field(renderer, "model");
        // Visibility follows the slots: the Cylinder shows Cilindro, the LongrangeMouth shows
        // SalidaHierro but not SalidaOro, and Casco and both oculars stay hidden.
        assertTrue(model.Cilindro.f_104207_);
        assertTrue(model.SalidaHierro.f_104207_);
        assertFalse(model.SalidaOro.f_104207_);
        assertFalse(model.Casco.f_104207_ || model.Ocular.f_104207_ || model.Ocular2.f_104207_);
    }

    @Test
    void projectileRenderersDrawTheBulletAndTheSpinningCannonBall() throws ReflectiveOperationException {
        w.mob(EntityType.f_20501_, 6.5, 0.5);
        // The turret is already raised after placement, so the first shot at the mob comes within
        // three ticks.
        w.tickUntil(turret, "Disparo", 3);
        // Takes the first BulletTurretEntity in the server level; the renderer then draws that
        // server entity directly.
        BulletTurretEntity bullet = (BulletTurretEntity) w.level.entities().stream().filter(e -> e instanceof BulletTurretEntity).findFirst().orElseThrow();
        EntityRenderers.create(ModEntities.BULLETTURRET.get()).m_7392_(bullet, 0, 0.5f, new PoseStack(), buffers, 15728880);
        assertTrue(drawn.get("entity_cutout") > 0);

        // With Items.f_42613_ in slot 4, the next shot within 30 ticks launches a
        // CanonBulletTurretEntity instead of a bullet.
        turret.inventory.setStackInSlot(4, new ItemStack(Items.f_42613_));
        w.tickUntil(turret, "Disparo", 30);
        CanonBulletTurretEntity ball = (CanonBulletTurretEntity) w.level.entities().stream().filter(e -> e instanceof CanonBulletTurretEntity).findFirst().orElseThrow();
        // The ball's animationState has already started on the server entity.
        assertTrue(ball.animationState.m_216984_());
        EntityRenderer<CanonBulletTurretEntity> renderer = EntityRenderers.create(ModEntities.CANONBULLETTURRET.get());
        CanonBulletTurretModel model = field(renderer, "model");
        // Rendering at partial ticks 0 and 0.5 must leave different values in Bala.f_104203_, so
        // the spin follows the partial tick.
        renderer.m_7392_(ball, 0, 0f, new PoseStack(), buffers, 15728880);
        float spin = model.Bala.f_104203_;
        renderer.m_7392_(ball, 0, 0.5f, new PoseStack(), buffers, 15728880);
        assertNotEquals(spin, model.Bala.f_104203_);
        // The ball is drawn under entity_cutout_no_cull, unlike the bullet.
        assertTrue(drawn.get("entity_cutout_no_cull") > 0);
    }

    /**
     * The cast is unchecked: T comes from the caller's target type, so a field of another type
     * fails with ClassCastException at the call site, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // on the renderer class, not on a superclass.
        var field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
