// Stand-in for Bukkit.
package org.bukkit.metadata;

public interface MetadataValue {

    Object value();
}
