// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.scoreboard.Scoreboard;

public class Player
{
	private final String name;
	private final Collection<String> permissions;
	private Scoreboard scoreboard;

	public Player(String name, Collection<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public String getName()
	{
		return name;
	}

	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	public Scoreboard getScoreboard()
	{
		// Null until set here; in Bukkit it starts as the main scoreboard.
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard)
	{
		this.scoreboard = scoreboard;
	}
}
