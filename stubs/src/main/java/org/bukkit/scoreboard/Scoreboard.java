// Stand-in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class Scoreboard
{
	final Map<String, Team> teams = new HashMap<>();
	final Map<String, Objective> objectives = new HashMap<>();

	public Team getTeam(String name)
	{
		return teams.get(name);
	}

	public Team registerNewTeam(String name)
	{
		// A taken name replaces its team here; Bukkit throws IllegalArgumentException.
		teams.put(name, new Team(this, name));
		return teams.get(name);
	}

	public Team getEntryTeam(String entry)
	{
		return teams.values().stream().filter(team -> team.entries.contains(entry)).findFirst().orElse(null);
	}

	public Objective getObjective(String name)
	{
		return objectives.get(name);
	}

	public Objective getObjective(DisplaySlot slot)
	{
		return objectives.values().stream().filter(objective -> objective.slot == slot).findFirst().orElse(null);
	}

	public Objective registerNewObjective(String name, String criteria)
	{
		// A taken name replaces the objective here; Bukkit throws.
		objectives.put(name, new Objective(this));
		return objectives.get(name);
	}

	public Set<String> getEntries()
	{
		return objectives.values().stream().flatMap(objective -> objective.scores.keySet().stream()).collect(Collectors.toSet());
	}
}
