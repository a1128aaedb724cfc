// Stand-in for Forge's list of loaded mods.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    public static final Map<String, String> VERSIONS = new HashMap<>();

    public static ModList get() { return new ModList(); }

    /**
     * The version is a plain String here, not Forge's ArtifactVersion.
     */
    public Optional<ModContainer> getModContainerById(String modid) { return Optional.ofNullable(VERSIONS.get(modid)).map(ModContainer::new); }

    public record ModContainer(String getVersion) {
        public ModContainer getModInfo() { return this; }
    }
}
