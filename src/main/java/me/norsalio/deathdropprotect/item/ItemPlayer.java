/*
 * Ties one killer's UUID to the dropped item entities still protected for them; ItemTask and the
 * quit listener empty it and discard it.
 */
package me.norsalio.deathdropprotect.item;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;

public class ItemPlayer {

    private UUID uuid;
    private List<Item> items = new ArrayList<>();

    public ItemPlayer(Player player) {
        this(player.getUniqueId());
    }

    public ItemPlayer(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public void removeItem(Item item) {
        items.remove(item);
    }

    /**
     * Matches by entity id rather than object identity, so another Bukkit handle to the same
     * dropped entity still finds its entry; returns null if there is none.
     */
    public Item getItem(org.bukkit.entity.Item searchItem) {
        for (Item item : items)
            if (item.getItem().getEntityId() == searchItem.getEntityId()) return item;
        return null;
    }

    /**
     * When this is false, ItemTask removes the player from the manager.
     */
    public boolean hasItems() {
        return items.size() != 0;
    }

    public List<Item> getItems() {
        return items;
    }

}
