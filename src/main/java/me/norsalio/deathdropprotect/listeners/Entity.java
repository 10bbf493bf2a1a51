/*
 * When a player is killed by another player, it replaces the normal death drops with item entities
 * tagged with the killer's name. It registers those entities under the killer's ItemPlayer with an
 * expiry time. The pickup listener reads the tag, and ItemTask clears it on expiry.
 */
package me.norsalio.deathdropprotect.listeners;

import java.util.List;

import me.norsalio.deathdropprotect.DeathDropProtect;
import me.norsalio.deathdropprotect.item.ItemManager;
import me.norsalio.deathdropprotect.item.ItemPlayer;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity implements Listener {

    private final DeathDropProtect instance;

    public Entity(DeathDropProtect instance) {
        this.instance = instance;
    }

    /**
     * HIGHEST runs after lower-priority handlers, so this sees their final drop list before taking
     * it over.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDeath(EntityDeathEvent event) {
        ItemManager itemManager = instance.getItemManager();

        // Only player-on-player kills are handled; mob deaths and deaths without a killer keep
        // their usual drops.
        if (event.getEntity().getKiller() != null && event.getEntity() instanceof Player &&
                event.getEntity().getKiller() instanceof Player) {

            List<ItemStack> entityDrops;
            // With no drops there is nothing to protect, so no tracking entry is created for the
            // killer.
            if ((entityDrops = event.getDrops()) == null || entityDrops.size() == 0)
                return;

            Player killed = (Player) event.getEntity();
            Player killer = event.getEntity().getKiller();

            ItemPlayer itemPlayer;

            // Reuses an existing entry so items from several kills accumulate under one
            // ItemPlayer.
            if (itemManager.hasItemPlayer(killer))
                itemPlayer = itemManager.getItemPlayer(killer);
            else {
                itemPlayer = new ItemPlayer(killer);
                itemManager.addItemPlayer(itemPlayer);
            }

            // Time is read in seconds from the config at each death; with Time 30 each drop gets
            // currentTimeMillis()+30000.
            int itemProtectTime = instance.getConfig().getInt("Time");
            for (ItemStack is : entityDrops) {
                // Null, air and empty stacks are skipped, so no entity is spawned or tracked for
                // them.
                if (is == null || is.getType() == Material.AIR || is.getAmount() == 0) continue;

                org.bukkit.entity.Item item = killed.getWorld().dropItemNaturally(killed.getLocation(), is);
                // The killer's name is stored, not the UUID; the pickup listener compares it
                // against the picker's name.
                item.setMetadata("DeathDropProtect", new FixedMetadataValue(this.instance, killer.getName()));
                itemPlayer.addItem(new me.norsalio.deathdropprotect.item.Item(item,
                        System.currentTimeMillis() + itemProtectTime * 1000));
            }
            // Clearing the list stops the server from also dropping an untagged copy of each
            // stack.
            event.getDrops().clear();
        }
    }
}
