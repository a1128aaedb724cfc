/*
 * Runs the mod inside the command-driven game, loaded once for the whole class, and checks it
 * through the text its commands print. play captures that text; reset restores the player, the
 * random source and a bleeding chance of 1 before each test; chance rewrites and reloads the
 * config file. Update notices are checked against a local server started on VERSIONS, which
 * publish rewrites before each login.
 */
package com.yourname.bleedingmod;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import java.io.*;
import java.nio.file.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

// The jobs as played in the stand-in game, which loads the mod once.
class BleedingModTest {
    /**
     * Both paths sit under target, which load passes to start as the game directory, so CONFIG is
     * the file loadConfigs builds as modid-common.toml.
     */
    static final Path CONFIG = Path.of("target/config/bleedingmod-common.toml"), VERSIONS = Path.of("target/versions.json");

    @BeforeAll
    static void load() throws Exception {
        Files.writeString(VERSIONS, "[]");
        // Port 0 lets the server take any free port, and the property is set before start because
        // start itself already plays a login.
        System.setProperty("bleedingmod.updateApi", "http://127.0.0.1:" + versionapi.VersionApi.start(0, VERSIONS).getAddress().getPort() + "/v2");
        start(Path.of("target"));
    }

    @BeforeEach
    void reset() throws IOException {
        PLAYER.effects.clear();
        PLAYER.health = 20;
        PLAYER.hand = null;
        SERVER.f_46441_ = new Level.Random();
        // A chance of 1 makes the hit tests independent of the random roll.
        chance("1");
    }

    /**
     * Reloading also posts ModConfigEvent, so Config.bleedingChance has the new value once chance
     * returns.
     */
    static void chance(String value) throws IOException {
        Files.writeString(CONFIG, "bleedingChance = " + value);
        loadConfigs();
    }

    /**
     * Swaps System.out for a buffer while the commands run, so the result holds exactly what they
     * printed.
     */
    static String play(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        for (String command : commands) run(command);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    void loading() {
        assertTrue(play("give dirty_bandage", "effect 5", "status").contains("hand Dirty Bandage x1\neffect bleedingmod:bleeding"));
    }

    @Test
    void configValueElseDefault() throws IOException {
        chance("0.25");
        assertEquals(0.25, Config.bleedingChance);
        chance("1.5");
        // 1.5 lies outside the 0 to 1 range, so the default 0.5 is loaded instead.
        assertEquals(0.5, Config.bleedingChance);
        Files.delete(CONFIG);
        loadConfigs();
        assertTrue(Files.readString(CONFIG).contains("bleedingChance = 0.5"));
    }

    @Test
    void hitStartsBleedingUnlessMagicOrFullArmour() {
        assertFalse(play("hurt 2 magic", "armor 25", "hurt 2", "armor 0", "status").contains("effect"));
        assertTrue(play("hurt 2", "status").contains("effect bleedingmod:bleeding amplifier 0, 600 ticks left"));
    }

    @Test
    void bleedingHurtsEveryFortyTicksUntilItEnds() {
        assertTrue(play("effect 81", "status").endsWith("attribute f_22277_ 16.0\n"));
        // After 81 ticks health must be 18 and no effect line may remain, since the 81-tick effect
        // has run out.
        assertTrue(play("tick 81", "status").endsWith("health 18.0\nhealth 18.0, armor 0, hand empty\n"));
        assertTrue(play("effect 2 6", "tick 2").endsWith("health 4.0\n"));
    }

    @Test
    void bandageStopsBleedingAndHealsAfterFortyTicks() {
        // Hurt 6 takes health to 14; bleeding must still show after 39 ticks, and at tick 40
        // health must be 17 with one bandage left.
        assertTrue(play("hurt 6", "give clean_bandage 2", "use", "tick 39", "status").contains("effect"));
        assertTrue(play("tick 1", "status").endsWith("sounds: [f_12639_]\noverlay draws: 0\nhealth 17.0\nhealth 17.0, armor 0, hand Clean Bandage x1\n"));
    }

    @Test
    void bandageRules() {
        assertTrue(play("give clean_bandage", "use").contains("use: m_19098_"));
        assertTrue(play("creative on", "hurt 1", "use", "tick 40", "creative off", "status").contains("hand Clean Bandage x1"));
        // A random whose float roll is always 0 must make the dirty bandage leave a 200-tick
        // f_19614_ effect.
        SERVER.f_46441_ = new Level.Random() {
            public float m_188501_() { return 0; }
        };
        assertTrue(play("give dirty_bandage", "hurt 1", "use", "tick 40", "status").endsWith("effect minecraft:f_19614_ amplifier 0, 200 ticks left\n"));
    }

    @Test
    void tabListsBothBandages() {
        assertEquals("bleedingmod:bleeding_tab: Bleeding, icon Clean Bandage, items Dirty Bandage, Clean Bandage\n", play("tab"));
    }

    @Test
    void particlesOnBothSides() {
        String walking = play("effect 999", "tick 200 walk"), standing = play("tick 200");
        // Over 200 ticks of walking the client must show 10 to 69 block and 10 to 59 dust
        // particles, and the server 1 to 99 dust particles.
        assertTrue(walking.matches("particles: client \\{BlockParticleOption=[1-6]\\d, DustParticleOptions=[1-5]\\d}, server \\{DustParticleOptions=[1-9]\\d?}(?s).*"));
        assertTrue(standing.matches("particles: client \\{BlockParticleOption=\\d+}, (?s).*"));
        PLAYER.effects.clear();
        assertTrue(play("tick 100 walk").startsWith("particles: client {}, server {}\nsounds: []\noverlay draws: 0\n"), "nothing without bleeding");
    }

    @Test
    void pulsingOverlay() {
        String out = play("effect 999", "tick 50");
        // One draw per tick over 50 ticks, with the sorted alpha values spanning 0.20 to 0.50.
        assertTrue(out.contains("overlay draws: 50 of bleedingmod:textures/misc/blood_overlay.png, alpha 0.20 to 0.50") && !out.contains("missing"));
        assertEquals(854, GUI.draws.get(0).width());
        assertArrayEquals(new float[] {1, 1, 1, 1}, GUI.colour);
        assertTrue(RenderSystem.depthTest && RenderSystem.depthMask && !RenderSystem.blend);
    }

    static void publish(String version, String loader) throws IOException {
        Files.writeString(VERSIONS, "[{\"version_number\":\"" + version + "\",\"loaders\":[\"" + loader + "\"],\"game_versions\":[\"1.20.1\"]}]");
        PLAYER.chat.clear();
        play("login");
    }

    @Test
    void newerVersionIsAnnounced() throws Exception {
        publish("1.1.0", "forge");
        // Polls every 100 ms for up to 10 s until both players have received a chat message.
        for (int i = 0; i < 100 && (PLAYER.chat.isEmpty() || CLIENT_PLAYER.chat.isEmpty()); i++) Thread.sleep(100);
        assertEquals("Bleeding Mod 1.1.0 is out. [Download]", PLAYER.chat.get(0).text());
        assertTrue(PLAYER.chat.get(0).siblings.get(1).style.click().value().startsWith("https://modrinth.com/mod/"));
    }

    @Test
    void noNoticeForTheSameVersionOrAnotherLoader() throws Exception {
        for (String loader : new String[] {"forge", "fabric"}) {
            // forge at 1.0.0 counts as the installed version and fabric at 1.1.0 as another
            // loader; each must stay silent for 3 s.
            publish(loader.equals("forge") ? "1.0.0" : "1.1.0", loader);
            Thread.sleep(3000);
            assertTrue(PLAYER.chat.isEmpty());
        }
    }
}
