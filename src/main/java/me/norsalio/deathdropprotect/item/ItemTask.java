/*
 * Runs every tick to expire protection: for each tracked killer it removes item entries whose
 * entity is gone or whose time has passed, clears their ownership metadata, and drops killers left
 * with no items.
 */
package me.norsalio.deathdropprotect.item;

import java.util.Iterator;

import me.norsalio.deathdropprotect.DeathDropProtect;

import org.bukkit.scheduler.BukkitRunnable;

public class ItemTask extends BukkitRunnable {

    private final DeathDropProtect instance;

    public ItemTask(DeathDropProtect instance) {
        this.instance = instance;
    }

    @Override
    public void run() {
        Iterator<ItemPlayer> itemPlayersIterator = instance.getItemManager().getItemPlayers().iterator();
        while (itemPlayersIterator.hasNext()) {
            ItemPlayer itemPlayer = itemPlayersIterator.next();

            Iterator<Item> itemsIterator = itemPlayer.getItems().iterator();
            while (itemsIterator.hasNext()) {
                Item item = itemsIterator.next();

                // An entry expires once the current time reaches getTime(); with getTime() set to
                // now+10000 it survives ten seconds of ticks.
                if (item.getItem().isDead() || (System.currentTimeMillis() - item.getTime()) >= 0) {

                    // Removing the tag makes the item free to pick up, since the pickup listener
                    // only blocks tagged items.
                    item.getItem().removeMetadata("DeathDropProtect", instance);

                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the live list.
                    itemsIterator.remove();
                }
            }

            if (!itemPlayer.hasItems())
                itemPlayersIterator.remove();
        }
    }
}
