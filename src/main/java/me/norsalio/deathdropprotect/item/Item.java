package me.norsalio.deathdropprotect.item;

/**
 * A protected item entity and the time, in epoch milliseconds, when its protection ends.
 */
public class Item {

    private org.bukkit.entity.Item item;
    private long time;

    public Item(org.bukkit.entity.Item item, long time) {
        this.item = item;
        this.time = time;
    }

    public org.bukkit.entity.Item getItem() {
        return item;
    }

    public long getTime() {
        return time;
    }

}
