// Stand-in for Bukkit.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public record FixedMetadataValue(Plugin plugin, Object value) implements MetadataValue {
}
