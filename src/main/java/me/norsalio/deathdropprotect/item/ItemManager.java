/*
 * Holds one ItemPlayer per killer who still owns protected drops and starts the ItemTask that
 * prunes them every tick. Listeners add, find and remove entries, with lookups matched by player
 * UUID.
 */
package me.norsalio.deathdropprotect.item;

import java.util.ArrayList;
import java.util.List;

import me.norsalio.deathdropprotect.DeathDropProtect;

import org.bukkit.entity.Player;

public class ItemManager {

    private List<ItemPlayer> itemPlayers = new ArrayList<>();

    public ItemManager(DeathDropProtect instance) {
        // A delay of 0 and a period of 1 make the sweep run on every server tick.
        new ItemTask(instance).runTaskTimer(instance, 0, 1);
    }

    public void addItemPlayer(ItemPlayer itemPlayer) {
        itemPlayers.add(itemPlayer);
    }

    public void removeItemPlayer(ItemPlayer itemPlayer) {
        itemPlayers.remove(itemPlayer);
    }

    /**
     * Linear scan by UUID that returns null when the player has no entry; hasItemPlayer is this
     * lookup turned into a boolean.
     */
    public ItemPlayer getItemPlayer(Player player) {
        for (ItemPlayer itemPlayer : itemPlayers)
            if (itemPlayer.getUUID().equals(player.getUniqueId())) return itemPlayer;
        return null;
    }

    public boolean hasItemPlayer(Player player) {
        return getItemPlayer(player) != null;
    }

    /**
     * Returns the live list, so ItemTask can drop entries through its iterator.
     */
    public List<ItemPlayer> getItemPlayers() {
        return itemPlayers;
    }

}
