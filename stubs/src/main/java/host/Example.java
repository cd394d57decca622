// Host stand-in for this project: the example main that plays the game's part (loads the mod, places a turret, ticks).
package host;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import net.TALRILIX.MySecureBlock.block.ModBlocks;
import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class Example {
    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("data")) {
            Loader.runData(Path.of(args[1]));
            return;
        }
        Loader.load();
        ServerLevel level = new ServerLevel();
        Level client = new Level(true);
        level.attachClient(client);
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 2);

        ServerPlayer steve = new ServerPlayer(level, "Steve");
        steve.m_6034_(0.5, 1, -2.5);
        level.m_7967_(steve);
        // The same player object serves as both the server's and the client's player here; the
        // game gives the client its own LocalPlayer.
        Minecraft.m_91087_().f_91074_ = steve;
        Minecraft.m_91087_().f_91073_ = client;
        steve.m_150109_().m_36054_(new ItemStack(ModBlocks.Turret.get()));
        BlockPos pos = new BlockPos(0, 1, 0);
        System.out.println("Steve places a turret at " + pos + ": " + level.placeBlock(steve, pos, InteractionHand.MAIN_HAND));
        TurretBlockEntity turret = (TurretBlockEntity) level.m_7702_(pos);

        // The turret hides once idle; a monster then comes in range and it rises to fire.
        Monster monster = EntityType.f_20501_.m_20615_(level);
        monster.m_6034_(6.5, 1, 0.5);
        String state = null;
        float health = monster.m_21223_();
        Set<Entity> seen = new HashSet<>(level.entities());
        for (int t = 1; t <= 180; t++) {
            if (t == 70) {
                level.m_7967_(monster);
                seen.add(monster);
                System.out.println("tick " + t + ": a monster comes in range at " + monster.m_20182_() + " with health " + health);
            }
            // Both levels tick one after the other on this thread; in the game the integrated
            // server and the client run on separate threads.
            level.tick();
            client.tick();
            if (!turret.ESTADO.equals(state)) System.out.println("tick " + t + ": turret state " + (state = turret.ESTADO));
            for (Entity e : level.entities())
                if (seen.add(e)) System.out.println("tick " + t + ": shot " + e.m_7755_().getString() + ", now at " + e.m_20182_());
            if (monster.m_21223_() != health) System.out.println("tick " + t + ": monster health " + (health = monster.m_21223_()));
        }
        System.out.println("Explosions: " + level.explosions.size() + ", drops: " + level.drops.size());
        System.out.println("Client copy state: " + ((TurretBlockEntity) client.m_7702_(pos)).ESTADO);
    }
}
