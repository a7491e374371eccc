// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective
{
	private final Scoreboard board;
	private String displayName;
	DisplaySlot slot;
	final Map<String, Score> scores = new HashMap<>();

	Objective(Scoreboard board)
	{
		this.board = board;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot)
	{
		// Other objectives keep this slot here; in Bukkit they lose it.
		this.slot = slot;
	}

	public Score getScore(String entry)
	{
		return scores.computeIfAbsent(entry, e -> new Score());
	}

	public void unregister()
	{
		board.objectives.values().remove(this);
	}
}
