// Stand-in for the Bukkit server API, reading YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new HashMap<>();

	public void load(File file) throws IOException
	{
		put("", new Yaml().load(Files.readString(file.toPath())));
	}

	// By dotted path; a key such as 1: loads as a number, so keys are taken as text.
	private void put(String path, Object value)
	{
		values.put(path, value);
		if(value instanceof Map<?, ?> map) {
			map.forEach((key, child) -> put(path.isEmpty() ? "" + key : path + "." + key, child));
		}
	}

	public boolean getBoolean(String path, boolean def)
	{
		return values.get(path) instanceof Boolean value ? value : def;
	}

	public String getString(String path)
	{
		return Objects.toString(values.get(path), null);
	}
}
