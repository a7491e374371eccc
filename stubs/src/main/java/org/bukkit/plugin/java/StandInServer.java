// Stand-in for the Bukkit server, not a server: enables the plugin, joins players, prints what they see.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.DisplaySlot;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public static final List<Player> players = new ArrayList<>();
	public static PluginManager pluginManager;

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = enable(new File("plugins"));
		for(String arg : args) {
			join(arg);
		}
		for(Player p : players) {
			System.out.println(p.getName() + " tab list: " + tabList(p) + "\n  sidebar: " + sidebar(p));
		}
		plugin.onDisable();
		for(Player p : players) {
			System.out.println(p.getName() + " after disable, sidebar: " + sidebar(p));
		}
	}

	public static JavaPlugin enable(File pluginsFolder) throws Exception
	{
		players.clear();
		pluginManager = new PluginManager();
		Map<String, String> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		// Loads the main class named in plugin.yml from the class path; Bukkit loads it from the
		// plugin's jar with its own class loader.
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.get("name"));
		plugin.onEnable();
		return plugin;
	}

	// Name[:perm,perm...] is online before PlayerJoinEvent fires.
	public static Player join(String arg)
	{
		String[] parts = arg.split("[:,]");
		Player player = new Player(parts[0], List.of(parts).subList(1, parts.length));
		players.add(player);
		// The event carries no player here, unlike Bukkit's, which names the one who joined.
		pluginManager.callEvent(new PlayerJoinEvent());
		return player;
	}

	// Sorted by team name, as the tab list is.
	public static List<String> tabList(Player p)
	{
		Map<String, String> list = new TreeMap<>();
		for(Player other : players) {
			var team = p.getScoreboard().getEntryTeam(other.getName());
			list.put((team == null ? "~" : team.getName()) + other.getName(), (team == null ? "" : team.getPrefix()) + other.getName());
		}
		return new ArrayList<>(list.values());
	}

	// The title, then the lines from the highest score down.
	public static List<String> sidebar(Player p)
	{
		var objective = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		List<String> lines = new ArrayList<>();
		if(objective != null) {
			lines.addAll(p.getScoreboard().getEntries());
			lines.sort((a, b) -> objective.getScore(b).getScore() - objective.getScore(a).getScore());
			lines.add(0, objective.getDisplayName());
		}
		return lines;
	}
}
