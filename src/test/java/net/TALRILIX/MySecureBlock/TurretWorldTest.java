/*
 * Runs turret behaviour on the server side of a TestWorld: placement and item data, the hide and
 * rise cycle with its timings, target choice by mode and upgrade, each projectile kind, blocks
 * above the head, breaking and drops, and saving and loading. Each test gets its own world with
 * Steve made first, so he owns the turrets he places. tickUntil counts ticks to the next entry
 * into a state, so calling it while already in that state measures a full cycle, which the
 * cool-down checks rely on. slot builds the inventory entries that this class and ModLoadingTest
 * write into BlockEntityTag.
 */
package net.TALRILIX.MySecureBlock;

import static net.TALRILIX.MySecureBlock.TestWorld.TURRET;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.TALRILIX.MySecureBlock.entity.custom.BulletTurretEntity;
import net.TALRILIX.MySecureBlock.entity.custom.CanonBulletTurretEntity;
import net.TALRILIX.MySecureBlock.item.ModItems;
import net.TALRILIX.MySecureBlock.item.custom.datafilterlist.FilterListData;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TurretWorldTest {
    final TestWorld w = new TestWorld();
    final ServerPlayer steve = w.player("Steve", -3.5, -3.5);

    @Test
    void placingSetsOwnerFacingAndRestoresTheItemData() {
        steve.m_146922_(90); // looking west, so the turret faces east
        CompoundTag data = new CompoundTag();
        ListTag items = new ListTag();
        // Ten Items.f_42412_ in slot 4 and both mode numbers make up the BlockEntityTag the placed
        // turret must read back.
        items.add(slot(4, new ItemStack(Items.f_42412_, 10)));
        data.m_128365_("Items", items);
        data.m_128405_("Modo", 1);
        data.m_128405_("ObjetivosModo", 2);
        ItemStack item = new ItemStack(ModBlocks.Turret.get());
        item.m_41784_().m_128365_("BlockEntityTag", data);

        // A copy is placed, so item stays untouched for the second placement below.
        TurretBlockEntity turret = w.turret(steve, item.m_41777_());

        assertEquals("Steve", turret.OwnerName);
        // A player yaw of 90 gives 270, the opposite direction.
        assertEquals(270f, turret.rotationYPrincipal);
        assertEquals(10, turret.inventory.getStackInSlot(4).m_41613_());
        assertEquals(1, turret.Modo);
        assertEquals(2, turret.ObjetivosModo);

        // Adding OwnerName to data, the tag item holds under BlockEntityTag, makes the second
        // placement keep Alex as owner even though Steve places it.
        data.m_128359_("OwnerName", "Alex");
        // A new TestWorld gives an empty TURRET spot for the second placement.
        TurretBlockEntity owned = new TestWorld().turret(steve, item);
        assertEquals("Alex", owned.OwnerName);
    }

    @Test
    void hidesWhenIdleRisesOnATargetFiresAndCoolsDown() {
        TurretBlockEntity turret = w.turret(steve);
        // The turret is Activo one tick after placement; from there 40 idle ticks lead to
        // Ocultando and 21 more to Oculto.
        w.tickUntil(turret, "Activo", 1);
        assertEquals(40, w.tickUntil(turret, "Ocultando", 60));
        assertEquals(21, w.tickUntil(turret, "Oculto", 30));

        Monster monster = w.mob(EntityType.f_20501_, 6.5, 0.5);
        w.tickUntil(turret, "Apareciendo", 3);
        // A monster six blocks east starts the rise within three ticks, and rising also takes 21
        // ticks.
        assertEquals(21, w.tickUntil(turret, "Activo", 30));
        // The first shot comes on the very next tick after Activo and spawns a BulletTurretEntity.
        assertEquals(1, w.tickUntil(turret, "Disparo", 1));
        assertTrue(w.level.entities().stream().anyMatch(e -> e instanceof BulletTurretEntity));

        // Called while in Disparo, tickUntil waits for the turret to leave and re-enter it, so the
        // result is the gap between two shots: 20 to 24 ticks plainly, 8 to 12 with a Cylinder in
        // slot 0.
        int interval = w.tickUntil(turret, "Disparo", 30);
        assertTrue(interval >= 20 && interval <= 24, "cool-down " + interval);
        assertEquals(15f, monster.m_21223_());
        turret.inventory.setStackInSlot(0, new ItemStack(ModItems.Cylinder.get()));
        // One shot is passed first so the measured gap lies wholly after the Cylinder was added.
        w.tickUntil(turret, "Disparo", 30);
        interval = w.tickUntil(turret, "Disparo", 30);
        assertTrue(interval >= 8 && interval <= 12, "cool-down with cylinder " + interval);
    }

    @Test
    void modeOneStaysUpAndRisesWithNoTarget() {
        TurretBlockEntity turret = w.turret(steve);
        // Modo 1 keeps the turret Activo well past the 40 ticks after which Modo 0 hides it.
        turret.Modo = 1;
        w.tick(80);
        assertEquals("Activo", turret.ESTADO);

        // A block above still forces Oculto within five ticks in Modo 1; once m_7471_ is applied
        // to that spot the turret rises within two ticks with no target present.
        w.level.m_46597_(TURRET.m_7494_(), Blocks.f_50069_.m_49966_());
        w.tick(5);
        assertEquals("Oculto", turret.ESTADO);
        w.level.m_7471_(TURRET.m_7494_(), false);
        w.tickUntil(turret, "Apareciendo", 2);
    }

    @Test
    void targetsByModeButNeverOwnerCreativeSpectatorOrPeacefulMobs() {
        TurretBlockEntity turret = w.turret(steve);
        // Steve moves two blocks north, inside range, so only being the owner keeps him
        // untargeted; the f_20510_ mob, the creative player and the spectator are just as close.
        steve.m_6034_(0.5, 1, -1.5);
        w.mob(EntityType.f_20510_, 2.5, 0.5);
        w.player("Creative", -1.5, 0.5).setCreative(true);
        w.player("Spectator", 0.5, 2.5).setSpectator(true);
        w.tick(2);
        assertNull(turret.ObjetivoPos);

        Monster monster = w.mob(EntityType.f_20501_, 5.5, 0.5);
        ServerPlayer alex = w.player("Alex", 0.5, 4.5);
        int[] modes = {0, 1, 2};
        // With the monster five blocks east and Alex four blocks south, ObjetivosModo 0 and 2 pick
        // Alex and 1 picks the monster, each one tick after the change.
        Vec3[] targets = {alex.m_20182_(), monster.m_20182_(), alex.m_20182_()};
        for (int i = 0; i < 3; i++) {
            turret.ObjetivosModo = modes[i];
            w.tick(1);
            assertEquals(targets[i], turret.ObjetivoPosBase, "mode " + modes[i]);
        }
    }

    @Test
    void copperVisorExtendsRangeAndGoldVisorSeesThroughWalls() {
        TurretBlockEntity turret = w.turret(steve);
        // Fifteen blocks east of the turret's centre is beyond plain range but inside it once the
        // CopperVisor's +10 applies, one tick after it goes in.
        Monster far = w.mob(EntityType.f_20501_, 15.5, 0.5);
        w.tick(2);
        assertNull(turret.ObjetivoPos);
        turret.inventory.setStackInSlot(0, new ItemStack(ModItems.CopperVisor.get()));
        w.tick(1);
        assertEquals(far.m_20182_(), turret.ObjetivoPosBase);

        far.m_146870_();
        Monster hidden = w.mob(EntityType.f_20501_, 0.5, 5.5);
        // A five-high column at x 0, z 3, between the turret and hidden at z 5.5, blocks sight
        // until a GoldVisor is added in slot 1.
        for (int y = 0; y < 5; y++) w.level.m_46597_(new BlockPos(0, y, 3), Blocks.f_50069_.m_49966_());
        w.tick(1);
        assertNull(turret.ObjetivoPos);
        turret.inventory.setStackInSlot(1, new ItemStack(ModItems.GoldVisor.get()));
        w.tick(1);
        assertEquals(hidden.m_20182_(), turret.ObjetivoPosBase);
    }

    @Test
    void longRangeBulletLandsBothDamageParts() {
        TurretBlockEntity turret = w.turret(steve);
        turret.inventory.setStackInSlot(0, new ItemStack(ModItems.LongrangeMouth.get()));
        Monster monster = w.mob(EntityType.f_20501_, 5.5, 0.5);
        w.tickUntil(turret, "Disparo", 5);
        // Three ticks after the LongrangeMouth shot, both parts of its damage must have landed,
        // leaving the monster at 15.
        w.tick(3);
        assertEquals(15f, monster.m_21223_(), 0.001f);
    }

    @Test
    void arrowsHitAtOnceAndAShieldFacingTheTurretReflectsThem() {
        TurretBlockEntity turret = w.turret(steve);
        turret.inventory.setStackInSlot(4, new ItemStack(Items.f_42412_, 3));
        Monster monster = w.mob(EntityType.f_20501_, 5.5, 0.5);
        w.tickUntil(turret, "Disparo", 5);
        // Arrows land on the shot's own tick: health is 15 and one of the three arrows in slot 4
        // is used.
        assertEquals(15f, monster.m_21223_());
        assertEquals(2, turret.inventory.getStackInSlot(4).m_41613_());

        monster.m_146870_();
        ServerPlayer alex = w.player("Alex", 0.5, 4.5);
        // Alex stands four blocks south, blocking with a shield in the off hand; the next arrow
        // leaves his health at 20, the shield's m_41773_ reads 1, and an Arrow with a negative
        // f_82481_ velocity is left in the level.
        alex.m_146922_(180); // facing the turret
        ItemStack shield = new ItemStack(Items.f_42740_);
        alex.m_21008_(InteractionHand.OFF_HAND, shield);
        alex.setBlocking(InteractionHand.OFF_HAND);
        w.tickUntil(turret, "Disparo", 30);
        assertEquals(20f, alex.m_21223_());
        assertEquals(1, shield.m_41773_());
        assertTrue(w.level.entities().stream().anyMatch(e -> e instanceof Arrow && e.m_20184_().f_82481_ < 0));
    }

    @Test
    void fireChargeLaunchesACannonBallThatHitsAndExplodesAtTheTarget() {
        TurretBlockEntity turret = w.turret(steve);
        turret.inventory.setStackInSlot(5, new ItemStack(Items.f_42613_));
        turret.inventory.setStackInSlot(0, new ItemStack(ModItems.LongrangeMouth.get()));
        Monster monster = w.mob(EntityType.f_20501_, 6.5, 0.5);
        w.tickUntil(turret, "Disparo", 5);
        // The shot uses up the single Items.f_42613_ in slot 5.
        assertTrue(turret.inventory.getStackInSlot(5).m_41619_());
        assertTrue(w.level.entities().stream().anyMatch(e -> e instanceof CanonBulletTurretEntity));
        // Ticks at most 40 more, stopping at the first explosion.
        for (int i = 0; i < 40 && w.level.explosions.isEmpty(); i++) w.tick(1);
        assertEquals(1, w.level.explosions.size());
        assertEquals(0f, monster.m_21223_()); // 15 pierce and 5 normal both landed
        // The explosion's x and z must lie within 1.5 of the monster's; y is set to 1, the
        // monster's height, so only horizontal distance counts.
        assertTrue(new Vec3(w.level.explosions.get(0).x, 1, w.level.explosions.get(0).z).m_82554_(monster.m_20182_()) < 1.5);
    }

    @Test
    void aBlockAboveKeepsItHiddenAndPlayersCannotBuildOnTheRaisedHead() {
        ServerPlayer alex = w.player("Alex", 2.5, 0.5);
        TurretBlockEntity turret = w.turret(steve);
        w.tick(1);
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_41905_));
        // Alex's attempt to place a block above the raised turret is refused, the spot stays air
        // and his stack keeps its one item.
        assertFalse(w.level.placeBlock(alex, TURRET.m_7494_(), InteractionHand.MAIN_HAND));
        assertTrue(w.level.m_8055_(TURRET.m_7494_()).m_60795_());
        assertEquals(1, alex.m_21120_(InteractionHand.MAIN_HAND).m_41613_());

        // A block set straight into the level, not by a player, is kept, and it holds the turret
        // hidden for 30 ticks despite a monster in range.
        w.level.m_46597_(TURRET.m_7494_(), Blocks.f_50069_.m_49966_());
        w.mob(EntityType.f_20501_, 5.5, 0.5);
        w.tick(30);
        assertEquals("Oculto", turret.ESTADO);
    }

    @Test
    void placedUnderABlockItStartsHiddenAndTheCrashHelmetBreaksItsWayOut() {
        // The block is there before placement, so the turret starts Oculto, and with a CrashHelmet
        // and a target it stays hidden under this block.
        w.level.m_46597_(TURRET.m_7494_(), Blocks.f_50752_.m_49966_());
        TurretBlockEntity turret = w.turret(steve);
        assertEquals("Oculto", turret.ESTADO);
        turret.inventory.setStackInSlot(0, new ItemStack(ModItems.CrashHelmet.get()));
        w.mob(EntityType.f_20501_, 5.5, 0.5);
        w.tick(5);
        assertEquals("Oculto", turret.ESTADO); // bedrock can't be broken

        // With the f_50069_ block in its place the helmet clears the spot: within five ticks the
        // turret rises and the spot is air.
        w.level.m_46597_(TURRET.m_7494_(), Blocks.f_50069_.m_49966_());
        w.tickUntil(turret, "Apareciendo", 5);
        assertTrue(w.level.m_8055_(TURRET.m_7494_()).m_60795_());
    }

    @Test
    void onlyTheOwnerBreaksItAndTheDropKeepsItemsAndModes() {
        ServerPlayer alex = w.player("Alex", 2.5, 0.5);
        TurretBlockEntity turret = w.turret(steve);
        turret.inventory.setStackInSlot(4, new ItemStack(Items.f_42412_, 5));
        turret.Modo = 1;
        turret.ObjetivosModo = 2;
        // The stack from m_7397_ keeps OwnerName and one Items entry; the 10 asks for compound
        // elements.
        CompoundTag picked = ModBlocks.Turret.get().m_7397_(w.level, TURRET, turret.m_58900_()).m_41737_("BlockEntityTag");
        assertEquals("Steve", picked.m_128461_("OwnerName"));
        assertEquals(1, picked.m_128437_("Items", 10).size());

        // Only Steve, the owner, can break the turret; Alex's attempt returns false.
        assertFalse(w.level.breakBlock(alex, TURRET));
        assertTrue(w.level.breakBlock(steve, TURRET));
        assertTrue(w.level.m_8055_(TURRET).m_60795_());
        // The drop keeps both modes and the five items but no OwnerName, so whoever places it next
        // becomes the owner, as placement takes the placer when no name is stored.
        CompoundTag dropped = w.level.drops.get(0).m_41737_("BlockEntityTag");
        assertEquals(1, dropped.m_128451_("Modo"));
        assertEquals(2, dropped.m_128451_("ObjetivosModo"));
        assertFalse(dropped.m_128441_("OwnerName"));
        assertEquals(5, ItemStack.m_41712_(dropped.m_128437_("Items", 10).m_128728_(0)).m_41613_());
    }

    @Test
    void aSavedTurretLoadsBackAndOlderSavesGetAllEightSlots() {
        TurretBlockEntity turret = w.turret(steve);
        turret.Modo = 1;
        turret.ObjetivosModo = 2;
        turret.inventory.setStackInSlot(6, new ItemStack(Items.f_42412_, 7));
        ItemStack list = new ItemStack(ModItems.WrittenFilterList.get());
        FilterListData.saveNames(list, List.of("Alex"));
        turret.inventory.setStackInSlot(0, list);
        // One tick puts the turret in Activo, which the save keeps.
        w.tick(1);
        CompoundTag saved = turret.m_187482_();

        TurretBlockEntity loaded = new TurretBlockEntity(TURRET, turret.m_58900_());
        loaded.m_142466_(saved);
        assertEquals("Steve", loaded.OwnerName);
        assertEquals(1, loaded.Modo);
        assertEquals(2, loaded.ObjetivosModo);
        assertEquals("Activo", loaded.ESTADO);
        assertEquals(turret.rotationYPrincipal, loaded.rotationYPrincipal);
        assertEquals(7, loaded.inventory.getStackInSlot(6).m_41613_());
        // The filter list in slot 0 is read during load alone, setting FilterListUpdate and
        // ListName without any tick.
        assertTrue(loaded.FilterListUpdate);
        assertEquals(List.of("Alex"), loaded.ListName);

        // A stored Size of 7 still loads as eight slots and keeps slot 6's stack of 7.
        saved.m_128469_("inventory").m_128405_("Size", 7);
        TurretBlockEntity older = new TurretBlockEntity(TURRET, turret.m_58900_());
        older.m_142466_(saved);
        assertEquals(8, older.inventory.getSlots());
        assertEquals(7, older.inventory.getStackInSlot(6).m_41613_());
    }

    /**
     * Writes the stack's data through m_41739_ and adds its index under Slot, the form of each
     * entry in an Items list here.
     */
    static CompoundTag slot(int slot, ItemStack stack) {
        CompoundTag tag = stack.m_41739_(new CompoundTag());
        tag.m_128405_("Slot", slot);
        return tag;
    }
}
