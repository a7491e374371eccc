package de.cyne.lobby;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

import utils.ScoreboardUtil;

/**
 * The class the server loads.
 */
public class Lobby extends JavaPlugin implements Listener
{
	public static FileConfiguration cfg;

	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		cfg = getConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable()
	{
		for(Player p : Bukkit.getOnlinePlayers()) {
			ScoreboardUtil.unregisterScoreboard(p);
		}
	}

	// Every online player gets a new board, so each tab list also shows the newcomer.
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		for(Player p : Bukkit.getOnlinePlayers()) {
			ScoreboardUtil.setScoreboards(p);
		}
	}
}
