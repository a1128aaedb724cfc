// Stand-in for the server's level.
package net.minecraft.server.level;

import java.util.Collections;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void m_8767_(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Coordinates, spread and speed are dropped here.
        particles.addAll(Collections.nCopies(count, particle));
    }
}
