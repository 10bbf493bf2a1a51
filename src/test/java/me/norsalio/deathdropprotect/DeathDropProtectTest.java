/*
 * Runs the DeathDropProtect plugin against the stub server. Each test gets a fresh server with
 * alice and bob and enables the plugin from target/classes. It then scripts kills, pickups, ticks
 * and quits, and checks the ground items and what the ItemManager tracks. The config file on disk
 * outlives a test.
 */
package me.norsalio.deathdropprotect;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;

import me.norsalio.deathdropprotect.item.ItemManager;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class DeathDropProtectTest {

    private static final Path CONFIG = Path.of("plugins/DeathDropProtect/config.yml");

    /**
     * Field initializers run in order, and this constructor sets the static Bukkit.server, so the
     * world and players below belong to this server.
     */
    private final Server server = new Server();
    private final World world = server.getWorld();
    private final Player alice = new Player(world, "alice"), bob = new Player(world, "bob");
    private final ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);

    private ItemManager enable() throws Exception {
        // Loads plugin.yml and the main class from the compiled output and runs onEnable, so the
        // code must be built first.
        return ((DeathDropProtect) server.load(new File("target/classes"))).getItemManager();
    }

    private List<Item> ground() {
        return world.getEntitiesByClass(Item.class);
    }

    @Test
    public void enableWritesConfigAndStartsMetrics() throws Exception {
        Path metrics = Path.of("plugins/bStats/config.yml");
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(metrics);
        enable();
        assertTrue(Files.readString(CONFIG).contains("Time: 30"));
        assertTrue(Files.readString(metrics).contains("serverUuid:"));
    }

    @Test
    public void onlyPvpKillsTagTheirRealDropsForTheKiller() throws Exception {
        ItemManager items = enable();
        server.kill(bob, null, sword);
        server.kill(new LivingEntity(world), alice, sword);
        assertTrue(items.getItemPlayers().isEmpty());
        server.kill(bob, alice, sword, null, new ItemStack(Material.AIR, 1), new ItemStack(Material.BREAD, 0));
        server.kill(new Player(world, "carol"), alice, sword);
        // Seven stacks went into the four kills, yet only four may remain as ground items, and the
        // first tracked entry must hold two.
        assertEquals(4, ground().size());
        assertEquals(2, items.getItemPlayers().get(0).getItems().size());
    }

    @Test
    public void onlyTheKillerPicksUpTaggedItems() throws Exception {
        enable();
        server.kill(bob, alice, sword);
        assertFalse(server.pickUp(bob, ground().get(0)));
        // ALICE is a separate entity whose stub UUID differs from alice's, yet the pickup must
        // succeed.
        assertTrue(server.pickUp(new Player(world, "ALICE"), ground().get(0)));
        assertTrue(server.pickUp(bob, world.dropItemNaturally(new Location(), sword)));
    }

    @Test
    public void tickFreesItemsWhoseTimeHasPassed() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Written before enable so the plugin reads a zero Time instead of the default.
        Files.writeString(CONFIG, "Time: 0\n");
        ItemManager items = enable();
        server.kill(bob, alice, sword);
        server.tick();
        assertTrue(server.pickUp(bob, ground().get(0)));
        assertTrue(items.getItemPlayers().isEmpty());
        Files.delete(CONFIG);
    }

    @Test
    public void deadItemsLeaveAtTheNextTickAndTheRestOnTheKillersQuit() throws Exception {
        ItemManager items = enable();
        server.kill(bob, alice, sword, sword);
        // Removing one of the two swords makes it dead, so the next tick must drop it from alice's
        // list, leaving one.
        ground().get(0).remove();
        server.tick();
        assertEquals(1, items.getItemPlayer(alice).getItems().size());
        server.getPluginManager().callEvent(new PlayerQuitEvent(alice));
        assertTrue(server.pickUp(bob, ground().get(0)));
        assertTrue(items.getItemPlayers().isEmpty());
    }
}
