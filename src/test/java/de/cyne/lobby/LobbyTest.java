/*
 * Drives the plugin through StandInServer. Each test enables it on a new temporary data folder, so
 * saveDefaultConfig copies the shipped config.yml there, then joins players given as name plus
 * permissions and checks the teams, tab list and sidebar each player sees. The last test rewrites
 * that config to turn one part off at a time.
 */
package de.cyne.lobby;

import static org.bukkit.plugin.java.StandInServer.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LobbyTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void tabListShowsRankPrefixes() throws Exception
	{
		enable(folder.getRoot());
		var alice = join("Alice:core.premium,core.moderator");
		join("Bob");
		// Alice holds both premium and moderator and ends in the moderator team; the numbers in
		// front of the team names set the tab order, so 03 sorts before 10.
		assertEquals("03-Moderator", alice.getScoreboard().getEntryTeam("Alice").getName());
		assertEquals("10-Spieler", alice.getScoreboard().getEntryTeam("Bob").getName());
		assertEquals(List.of("§cMod §7Alice", "§7Bob"), tabList(alice));
	}

	@Test
	public void sidebarShowsLinesWithRank() throws Exception
	{
		enable(folder.getRoot());
		var bob = join("Bob:core.premium");
		// Joining Alice rebuilds every online board, Bob's too, so the check on Bob's sidebar
		// below also covers a rebuilt board.
		var alice = join("Alice:core.moderator");
		assertEquals(List.of("§6§lLobby", "§1", "§7Rang:", "§f§6Premium", "§2", "§7Server:", "§fLobby", "§3",
				"§7Web:", "§fexample.org", "§4", "§7Have fun!", "§5"), sidebar(bob));
		// The last spacer has score 1, which puts it at the bottom, because sidebar sorts lines by
		// falling score.
		assertEquals(1, bob.getScoreboard().getObjective("Lobby").getScore("§5").getScore());
		// Index 3 is the rank line: title, spacer and "Rang:" come first.
		assertEquals("§f§cModerator", sidebar(alice).get(3));
	}

	@Test
	public void disableRemovesSidebarsAndKeepsTeams() throws Exception
	{
		var plugin = enable(folder.getRoot());
		var alice = join("Alice");
		var bob = join("Bob");
		plugin.onDisable();
		for(var p : List.of(alice, bob)) {
			assertEquals(List.of(), sidebar(p));
			// The teams outlive onDisable, so the prefixes still show.
			assertEquals(List.of("§7Alice", "§7Bob"), tabList(p));
		}
	}

	@Test
	public void switchesTurnTheirPartOff() throws Exception
	{
		var shipped = new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), "UTF-8");
		for(var part : List.of("tablistprefix", "scoreboard")) {
			// Each part gets its own folder, and the folder is named Lobby because enable reads
			// the data folder as the folder it is given plus the plugin name.
			var data = folder.newFolder(part, "Lobby");
			// The replace only matches the shipped layout with a two-space indent; any other
			// layout leaves the switch on and the test fails.
			Files.writeString(data.toPath().resolve("config.yml"), shipped.replace(part + ":\n  enabled: true", part + ":\n  enabled: false"));
			var plugin = enable(data.getParentFile());
			var alice = join("Alice");
			var board = alice.getScoreboard();
			assertEquals(part.equals("scoreboard"), sidebar(alice).isEmpty());
			plugin.onDisable();
			assertSame(board, alice.getScoreboard());
			assertEquals(part.equals("tablistprefix") ? "Alice" : "§7Alice", tabList(alice).get(0));
		}
	}
}
