// Host stand-in for this project: the mod loader (finds @Mod classes on the class path, constructs them, fires the loading events).
package host;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import static net.minecraft.core.registries.Registries.*;

public final class Loader {
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static boolean loaded;

    public static IEventBus modBus() { return FMLJavaModLoadingContext.get().getModEventBus(); }
    public static List<String> modIds() { return Collections.unmodifiableList(MOD_IDS); }

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Loader.class.getClassLoader();
        try {
            for (String c : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
                    "net.minecraft.sounds.SoundEvents", "net.minecraft.world.entity.EntityType")) Class.forName(c);
            List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
            for (String name : classNames(loader)) {
                Class<?> c = Class.forName(name, false, loader);
                if (c.isAnnotationPresent(Mod.class)) mods.add(c);
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            }
            for (Class<?> mod : mods) {
                MOD_IDS.add(mod.getAnnotation(Mod.class).value());
                mod.getDeclaredConstructor().newInstance();
                // Client and server share this process, so subscribers of both Dists are registered.
                for (Class<?> s : subscribers)
                    if (s.getName().startsWith(mod.getPackageName() + "."))
                        s.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(s);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new RuntimeException(e);
        }
        IEventBus bus = modBus();
        // RegisterEvent is posted only for these seven registry keys; Forge posts one for every
        // registry.
        for (ResourceKey<? extends Registry<?>> key : List.of(f_256747_, f_256913_, f_256922_, f_256939_, f_256798_, f_256840_, f_279569_))
            bus.post(new RegisterEvent(key));
        // Setup events are posted in sequence on the calling thread; Forge dispatches them to mods
        // in parallel on worker threads.
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        bus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    public static void runData(Path out) {
        load();
        GatherDataEvent event = new GatherDataEvent(new DataGenerator(out), new ExistingFileHelper());
        modBus().post(event);
        event.getGenerator().run();
    }

    // The classes of the class path entries (directories or jars) that hold a mod, found by their
    // META-INF/mods.toml as Forge finds mods; library jars have none. The stand-in's packages are left out.
    private static List<String> classNames(ClassLoader loader) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI root = new URI(url.toString().replace("META-INF/mods.toml", ""));
            try (FileSystem fs = root.getScheme().equals("jar") ? FileSystems.newFileSystem(root, Map.of()) : null;
                 Stream<Path> files = Files.walk(Path.of(root))) {
                files.map(f -> Path.of(root).relativize(f).toString().replace('\\', '/'))
                        .filter(f -> f.endsWith(".class") && !f.contains("-") && !f.matches("(net/minecraft|net/minecraftforge|com/mojang|host)/.*"))
                        .forEach(f -> names.add(f.substring(0, f.length() - 6).replace('/', '.')));
            }
        }
        return names;
    }
}
