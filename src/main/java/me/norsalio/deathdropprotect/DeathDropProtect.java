/*
 * Plugin entry point: on enable it writes the default config if none exists, builds the shared
 * ItemManager that tracks protected drops, registers the death, pickup and quit listeners, and
 * starts bStats metrics.
 */
package me.norsalio.deathdropprotect;

import me.norsalio.deathdropprotect.item.ItemManager;
import me.norsalio.deathdropprotect.listeners.Entity;
import me.norsalio.deathdropprotect.listeners.Item;
import me.norsalio.deathdropprotect.listeners.Quit;
import org.bstats.bukkit.Metrics;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathDropProtect extends JavaPlugin {

    private ItemManager itemManager;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // The manager schedules its sweep task before this field is assigned; the task first runs
        // on a later tick, when getItemManager() already returns this instance.
        itemManager = new ItemManager(this);

        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new Entity(this), this);
        pluginManager.registerEvents(new Item(), this);
        pluginManager.registerEvents(new Quit(this), this);

        new Metrics(this, 7169);
    }

    public ItemManager getItemManager() {
        return itemManager;
    }
}
