/*
 * Cancels pickup of a tagged death drop by anyone whose name differs from the killer name in its
 * metadata. Untagged items, including those whose tag ItemTask or the quit listener removed, are
 * left alone.
 */
package me.norsalio.deathdropprotect.listeners;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.metadata.MetadataValue;

public class Item implements Listener {

    @EventHandler
    public void onPlayerPickupItem(PlayerPickupItemEvent event) {
        Player player = event.getPlayer();
        org.bukkit.entity.Item item = event.getItem();

        if (!item.hasMetadata("DeathDropProtect"))
            return;

        List<MetadataValue> itemMetadataValues;
        // Only the value at index 0 is used; the death listener sets a single value under this
        // key.
        if ((itemMetadataValues = item.getMetadata("DeathDropProtect")) == null || itemMetadataValues.size() == 0)
            return;

        String killerName;

        if ((killerName = itemMetadataValues.get(0).value().toString()) == null)
            return;

        // The comparison ignores case, so a stored "Steve" lets "steve" pick the item up.
        if (!killerName.equalsIgnoreCase(player.getName()))
            event.setCancelled(true);
    }
}
