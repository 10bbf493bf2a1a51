/*
 * When a tracked killer leaves, it removes their entry and strips the ownership tag from each of
 * their protected items, so those drops become free at once instead of waiting for expiry.
 */
package me.norsalio.deathdropprotect.listeners;

import me.norsalio.deathdropprotect.DeathDropProtect;
import me.norsalio.deathdropprotect.item.ItemManager;
import me.norsalio.deathdropprotect.item.ItemPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener {

    private final DeathDropProtect instance;

    public Quit(DeathDropProtect instance) {
        this.instance = instance;
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        ItemManager itemManager = instance.getItemManager();

        // Players who never killed anyone, or whose items have all expired, have no entry, so
        // there is nothing to do.
        if (!itemManager.hasItemPlayer(player)) return;

        ItemPlayer itemPlayer = itemManager.getItemPlayer(player);
        // Once the entry is removed, ItemTask no longer reaches these items, so the loop below is
        // their only cleanup.
        itemManager.removeItemPlayer(itemPlayer);

        for (me.norsalio.deathdropprotect.item.Item item : itemPlayer.getItems())
            item.getItem().removeMetadata("DeathDropProtect", instance);
    }
}
