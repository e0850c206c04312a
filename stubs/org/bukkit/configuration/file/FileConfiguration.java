// Bukkit stand-in: YAML on the class path.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	/**
	 * Reads a class-path resource; Bukkit's FileConfiguration is abstract and takes no file name.
	 */
	public FileConfiguration(String file) {
		root = new Yaml().load(getClass().getResourceAsStream("/" + file));
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public int getInt(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).intValue() : 0; }

	public String getName() { return getString("name"); }
	public String getVersion() { return getString("version"); }
}
