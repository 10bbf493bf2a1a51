// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    /**
     * Always false here, unlike Bukkit's configured setting.
     */
    public static boolean getOnlineMode() {
        return false;
    }

    public static String getName() {
        return "Bukkit stand-in";
    }

    public static String getVersion() {
        return "1.0";
    }
}
