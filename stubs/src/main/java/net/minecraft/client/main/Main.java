// Stand-in for the Forge loader and for Minecraft, played by typed commands.
package net.minecraft.client.main;

import static java.util.stream.Collectors.*;
import static net.minecraftforge.registries.ForgeRegistries.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Unlike the game's Main, which launches the client, this one loads the mod found beside
 * META-INF/mods.toml and plays typed commands against one server player and one client player.
 */
public class Main {
    public static final ServerLevel SERVER = new ServerLevel();
    public static final Level CLIENT = new Level(true);
    public static final Player PLAYER = new Player(SERVER), CLIENT_PLAYER = new Player(CLIENT);
    public static final Minecraft.GuiGraphics GUI = new Minecraft.GuiGraphics();
    static final IEventBus BUS = MinecraftForge.EVENT_BUS, MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    static Path dir;
    static String modid;

    public static void main(String[] args) throws Exception {
        start(Path.of(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) run(line);
    }

    public static void start(Path gameDir) throws Exception {
        dir = gameDir;
        URL toml = Main.class.getResource("/META-INF/mods.toml");
        Config mod = TomlFormat.instance().createParser().parse(toml).<List<Config>>get("mods").get(0);
        ModList.VERSIONS.put(modid = mod.get("modId"), mod.get("version"));
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
                classes.add(Class.forName(root.relativize(p).toString().replace(File.separatorChar, '.').replace(".class", ""), false, Main.class.getClassLoader()));
        }
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modid)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && s.modid().equals(modid) && List.of(s.value()).contains(Dist.CLIENT))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : BUS).register(c);
        }
        MOB_EFFECTS.put(new ResourceLocation("minecraft", "f_19614_"), MobEffects.f_19614_);
        MOD_BUS.post(new DeferredRegister.RegisterEvent());
        Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json"), "UTF-8"), HashMap.class));
        loadConfigs();
        Minecraft.m_91087_().f_91074_ = CLIENT_PLAYER;
        Minecraft.m_91087_().f_91073_ = CLIENT;
        say("loaded " + modid + " " + ModList.VERSIONS.get(modid));
        run("login");
    }

    public static void loadConfigs() throws IOException {
        Files.createDirectories(dir.resolve("config"));
        FMLJavaModLoadingContext.get().configs.forEach((type, spec) -> {
            try (CommentedFileConfig file = CommentedFileConfig.of(dir.resolve("config/" + modid + "-" + type.name().toLowerCase() + ".toml"), TomlFormat.instance())) {
                file.load();
                for (ForgeConfigSpec.DoubleValue v : spec.values()) {
                    // A missing, non-numeric or out-of-range value falls back to the default, so
                    // 1.5 gives 0.5 for bleedingChance; the value is then written back with its
                    // comment.
                    v.value = file.get(v.path) instanceof Number n && n.doubleValue() >= v.min && n.doubleValue() <= v.max ? n.doubleValue() : v.defaultValue;
                    file.set(v.path, v.value);
                    file.setComment(v.path, v.comment);
                }
                file.save();
            }
        });
        MOD_BUS.post(new ModConfigEvent());
    }

    public static void run(String line) {
        // The two padding spaces and the -1 limit leave one empty element after the last word, so
        // "tick 5" splits into tick, 5 and an empty a[2].
        String[] a = (line.trim() + "  ").split(" +", -1);
        Player p = PLAYER;
        try {
            switch (a[0]) {
                case "hurt" -> p.m_6469_(a[2].equals("magic") ? p.m_269291_().m_269425_() : p.m_269291_().hit, Float.parseFloat(a[1]));
                case "armor" -> p.armor = Integer.parseInt(a[1]);
                case "effect" -> p.m_7292_(new MobEffectInstance(MOB_EFFECTS.get(id("bleeding")), Integer.parseInt(a[1]), Integer.parseInt(a[2].isEmpty() ? "0" : a[2])));
                case "give" -> {
                    Item item = ITEMS.get(id(a[1]));
                    if (item == null) say("unknown item: " + a[1]);
                    else p.hand = new ItemStack(item, Integer.parseInt(a[2].isEmpty() ? "1" : a[2]));
                }
                case "use" -> {
                    InteractionResultHolder<ItemStack> r = p.hand == null ? null : p.hand.item.m_7203_(SERVER, p, InteractionHand.MAIN_HAND);
                    say(r == null ? "nothing in hand" : "use: " + r.answer());
                    if (r != null) p.hand = r.object();
                }
                case "creative" -> p.abilities.f_35937_ = a[1].equals("on");
                case "tick" -> tick(Integer.parseInt(a[1]), a[2].equals("walk"));
                case "tab" -> Registries.f_279569_.forEach((k, tab) -> say(k + ": " + tab.title.text() + ", icon "
                        + name(tab.icon.get().item) + ", items " + tab.items().stream().map(Main::name).collect(joining(", "))));
                case "status" -> {
                    say("health " + p.health + ", armor " + p.armor + ", hand " + (p.hand == null ? "empty" : name(p.hand.item) + " x" + p.hand.count));
                    p.effects.forEach((e, i) -> {
                        say("effect " + key(MOB_EFFECTS, e) + " amplifier " + i.amplifier + ", " + i.duration + " ticks left");
                        e.modifiers.keySet().forEach(m -> say("attribute " + m + " " + p.attribute(m)));
                    });
                }
                case "login" -> {
                    BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
                    for (Player joined : List.of(p, CLIENT_PLAYER)) BUS.post(new EntityJoinLevelEvent(joined, joined.level));
                }
                case "" -> {}
                default -> say("unknown command: " + a[0]);
            }
        } catch (NumberFormatException e) {
            say("not a number in: " + line);
        }
    }

    static void tick(int n, boolean walk) {
        for (List<?> l : List.of(SERVER.particles, CLIENT.particles, SERVER.sounds, GUI.draws)) l.clear();
        Player c = CLIENT_PLAYER;
        for (int i = 0; i < n; i++) {
            PLAYER.tick();
            // The client player only copies the server player's state each tick; previous and
            // current positions are set equal before walking adds 0.2 to x.
            c.f_19854_ = PLAYER.f_19854_ = c.x = PLAYER.x;
            c.f_19856_ = PLAYER.f_19856_ = c.z = PLAYER.z;
            if (walk) c.x = PLAYER.x += 0.2;
            c.health = PLAYER.health;
            c.effects = new HashMap<>(PLAYER.effects);
            c.hand = PLAYER.hand;
            c.tick();
            // Overlays are drawn once per tick here, where the game draws them every frame.
            for (VanillaGuiOverlay o : VanillaGuiOverlay.values()) BUS.post(new RenderGuiOverlayEvent.Post(o, new Minecraft.Window(854, 480), GUI));
            SERVER.time = ++CLIENT.time;
        }
        double[] alpha = GUI.draws.stream().mapToDouble(d -> d.colour()[3]).sorted().toArray();
        say("particles: client " + kinds(CLIENT.particles) + ", server " + kinds(SERVER.particles) + "\nsounds: " + SERVER.sounds + "\noverlay draws: " + alpha.length
                + (alpha.length == 0 ? "" : String.format(" of %s, alpha %.2f to %.2f", GUI.draws.get(0).texture(), alpha[0], alpha[alpha.length - 1])) + "\nhealth " + PLAYER.health);
    }

    static Map<String, Long> kinds(List<Object> particles) {
        return particles.stream().collect(groupingBy(p -> p.getClass().getSimpleName(), TreeMap::new, counting()));
    }

    static ResourceLocation id(String path) { return new ResourceLocation(modid, path); }

    static Object key(Map<?, ?> registry, Object value) { return registry.keySet().stream().filter(k -> registry.get(k) == value).findAny().get(); }

    static String name(Item item) { return Component.m_237115_(("item." + key(ITEMS, item)).replace(':', '.')).text(); }

    static void say(String s) { System.out.println(s); }
}
