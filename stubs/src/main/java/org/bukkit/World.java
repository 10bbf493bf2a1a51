// Stand-in for Bukkit.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getEntities() {
        return entities;
    }

    public <T extends Entity> List<T> getEntitiesByClass(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Location is ignored, while Bukkit drops at it.
     */
    public Item dropItemNaturally(Location location, ItemStack stack) {
        return new Item(this, stack);
    }
}
