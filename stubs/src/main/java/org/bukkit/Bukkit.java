// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit
{
	public static Collection<? extends Player> getOnlinePlayers()
	{
		return StandInServer.players;
	}

	public static PluginManager getPluginManager()
	{
		return StandInServer.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager()
	{
		// A new manager each call; Bukkit keeps one.
		return new ScoreboardManager();
	}
}
