// Stand-in for Bukkit's server, with one world and a start that loads plugin jars.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Server implements BukkitScheduler {

    private record Task(Runnable runnable, long period, long first) implements BukkitTask {
    }

    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final List<Task> tasks = new ArrayList<>();
    private long ticks;

    public Server() {
        Bukkit.server = this;
    }

    public World getWorld() {
        return world;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Every Player made in this world counts, quit or not, while Bukkit lists only connected
     * players.
     */
    public Collection<Player> getOnlinePlayers() {
        return world.getEntitiesByClass(Player.class);
    }

    public BukkitTask runTask(Plugin plugin, Runnable runnable) {
        return runTaskTimer(plugin, runnable, 0, 0);
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, period, ticks + Math.max(1, delay));
        tasks.add(task);
        return task;
    }

    public void tick() {
        ticks++;
        for (Task task : new ArrayList<>(tasks))
            if (ticks >= task.first && (task.period > 0 ? (ticks - task.first) % task.period == 0 : tasks.remove(task)))
                task.runnable.run();
    }

    public JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        PluginDescriptionFile description = new PluginDescriptionFile((String) yml.get("name"),
                String.valueOf(yml.get("version")), (String) yml.get("main"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        // onLoad is never called, while Bukkit calls it before onEnable.
        plugin.enable(description);
        return plugin;
    }

    public void kill(LivingEntity killed, Player killer, ItemStack... stacks) throws Exception {
        killed.setKiller(killer);
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(stacks));
        pluginManager.callEvent(new EntityDeathEvent(killed, drops));
        for (ItemStack stack : drops)
            world.dropItemNaturally(killed.getLocation(), stack);
    }

    public boolean pickUp(Player player, Item item) throws Exception {
        PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, item);
        pluginManager.callEvent(event);
        // An allowed pickup only removes the item, while Bukkit also moves the stack into the
        // inventory.
        if (!event.isCancelled()) item.remove();
        return !event.isCancelled();
    }

    public static void main(String... jars) throws Exception {
        Server server = new Server();
        for (String jar : jars)
            server.load(new File(jar));
        Player alice = new Player(server.world, "alice");
        Player bob = new Player(server.world, "bob");
        System.out.println("alice kills bob");
        server.kill(bob, alice, new ItemStack(Material.DIAMOND_SWORD, 1), new ItemStack(Material.AIR, 1),
                new ItemStack(Material.BREAD, 5));
        for (Player player : List.of(bob, alice))
            for (Item item : server.world.getEntitiesByClass(Item.class))
                System.out.println(player.getName() + " picks up " + item.getItemStack() + ": " + server.pickUp(player, item));
    }
}
