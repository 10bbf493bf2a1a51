// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.metadata.*;
import org.bukkit.plugin.Plugin;

public class Entity {

    private static int lastId;

    private final int id = ++lastId;
    private final World world;
    private final Map<String, List<MetadataValue>> metadata = new HashMap<>();

    public Entity(World world) {
        this.world = world;
        world.getEntities().add(this);
    }

    public int getEntityId() {
        return id;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Gives an empty Location, unlike Bukkit's entity position.
     */
    public Location getLocation() {
        return new Location();
    }

    public boolean isDead() {
        return !world.getEntities().contains(this);
    }

    public void remove() {
        world.getEntities().remove(this);
    }

    /**
     * Appends even for the same plugin, while Bukkit replaces that plugin's earlier value.
     */
    public void setMetadata(String key, MetadataValue value) {
        metadata.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public List<MetadataValue> getMetadata(String key) {
        return metadata.getOrDefault(key, new ArrayList<>());
    }

    public boolean hasMetadata(String key) {
        return !getMetadata(key).isEmpty();
    }

    public void removeMetadata(String key, Plugin plugin) {
        getMetadata(key).removeIf(value -> ((FixedMetadataValue) value).plugin() == plugin);
    }
}
