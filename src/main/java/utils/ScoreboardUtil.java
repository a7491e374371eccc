/*
 * Builds a per-player scoreboard with two parts, each switched on by a config flag: rank teams
 * that put a prefix before every online player's name, and a twelve-line sidebar objective named
 * Lobby whose text comes from config with the viewing player's rank filled in. setScoreboards
 * makes a brand-new board on each call and gives it only to the player passed in, so other
 * players' boards are not touched. Both parts read rank from the same core.* permissions, checked
 * in the same order. unregisterScoreboard later removes the Lobby objective from whatever board
 * the player currently has.
 */
package utils;

import de.cyne.lobby.Lobby;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardUtil
{
	public static void setScoreboards(Player p)
	{
		// A fresh board starts with no teams or objectives, so every lookup below returns null and
		// each team or objective is registered here.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		//tablistprefix setzen
		if(Lobby.cfg.getBoolean("tablistprefix.enabled", true)) {
			// The numeric prefixes make the team names sort by rank, from 01 for Administrator
			// down to 10 for Spieler.
			Team spieler = board.getTeam("10-Spieler");
			Team premium = board.getTeam("09-Premium");
			Team premiumplus = board.getTeam("08-PremiumPlus");
			Team youtuber = board.getTeam("07-YouTuber");
			Team supporter = board.getTeam("06-Supporter");
			Team builder = board.getTeam("05-Builder");
			Team developer = board.getTeam("04-Developer");
			Team moderator = board.getTeam("03-Moderator");
			Team srmoderator = board.getTeam("02-SrModerator");
			Team administrator = board.getTeam("01-Administrator");
			if(spieler == null) {
				spieler = board.registerNewTeam("10-Spieler");
				// Config text uses & for colour codes; replacing it with § turns it into
				// Minecraft's formatting character.
				spieler.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.default").replaceAll("&", "§"));
			}
			if(premium == null) {
				premium = board.registerNewTeam("09-Premium");
				premium.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.premium").replaceAll("&", "§"));
			}
			if(premiumplus == null) {
				premiumplus = board.registerNewTeam("08-PremiumPlus");
				premiumplus.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.premiumplus").replaceAll("&", "§"));
			}
			if(youtuber == null) {
				youtuber = board.registerNewTeam("07-YouTuber");
				youtuber.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.youtuber").replaceAll("&", "§"));
			}
			if(supporter == null) {
				supporter = board.registerNewTeam("06-Supporter");
				supporter.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.supporter").replaceAll("&", "§"));
			}
			if(builder == null) {
				builder = board.registerNewTeam("05-Builder");
				builder.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.builder").replaceAll("&", "§"));
			}
			if(developer == null) {
				developer = board.registerNewTeam("04-Developer");
				developer.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.developer").replaceAll("&", "§"));
			}
			if(moderator == null) {
				moderator = board.registerNewTeam("03-Moderator");
				moderator.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.moderator").replaceAll("&", "§"));
			}
			if(srmoderator == null) {
				srmoderator = board.registerNewTeam("02-SrModerator");
				srmoderator.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.srmoderator").replaceAll("&", "§"));
			}
			if(administrator == null) {
				administrator = board.registerNewTeam("01-Administrator");
				administrator.setPrefix(Lobby.cfg.getString("tablistprefix.prefix.administrator").replaceAll("&", "§"));
			}
			// Every online player is added to this viewer's board, so the viewer sees prefixes for
			// everyone. A player can belong to only one team per board, so each later addPlayer
			// moves them. The last permission that matches wins: a player with core.premium and
			// core.moderator ends up in 03-Moderator.
			for(Player players : Bukkit.getOnlinePlayers()) {
				spieler.addPlayer(players);
				if(players.hasPermission("core.premium")) {
					premium.addPlayer(players);
				}
				if(players.hasPermission("core.premiumplus")) {
					premiumplus.addPlayer(players);
				}
				if(players.hasPermission("core.youtuber")) {
					youtuber.addPlayer(players);
				}
				if(players.hasPermission("core.supporter")) {
					supporter.addPlayer(players);
				}
				if(players.hasPermission("core.builder")) {
					builder.addPlayer(players);
				}
				if(players.hasPermission("core.developer")) {
					developer.addPlayer(players);
				}
				if(players.hasPermission("core.moderator")) {
					moderator.addPlayer(players);
				}
				if(players.hasPermission("core.srmoderator")) {
					srmoderator.addPlayer(players);
				}
				if(players.hasPermission("core.administrator")) {
					administrator.addPlayer(players);
				}
			}
		}
		//Scoreboard Setzen
		if(Lobby.cfg.getBoolean("scoreboard.enabled", true)) {
			// Objective "Lobby" uses the dummy criterion, so its scores change only when this code
			// sets them.
			Objective objective = board.getObjective("Lobby");
			if(objective == null) {
				objective = board.registerNewObjective("Lobby", "dummy");
				objective.setDisplayName(Lobby.cfg.getString("scoreboard.name").replaceAll("&", "§"));
				objective.setDisplaySlot(DisplaySlot.SIDEBAR);
			}
			// Starts with the default rank text, and each later matching permission overwrites it,
			// so the last match in the list wins. This is the same order as the team assignment,
			// which keeps the sidebar rank and the name prefix in step.
			String rang = Lobby.cfg.getString("scoreboard.rank.default");
			if(p.hasPermission("core.premium")) {
				rang = Lobby.cfg.getString("scoreboard.rank.premium");
			}
			if(p.hasPermission("core.premiumplus")) {
				rang = Lobby.cfg.getString("scoreboard.rank.premiumplus");
			}
			if(p.hasPermission("core.youtuber")) {
				rang = Lobby.cfg.getString("scoreboard.rank.youtuber");
			}
			if(p.hasPermission("core.supporter")) {
				rang = Lobby.cfg.getString("scoreboard.rank.supporter");
			}
			if(p.hasPermission("core.builder")) {
				rang = Lobby.cfg.getString("scoreboard.rank.builder");
			}
			if(p.hasPermission("core.developer")) {
				rang = Lobby.cfg.getString("scoreboard.rank.developer");
			}
			if(p.hasPermission("core.moderator")) {
				rang = Lobby.cfg.getString("scoreboard.rank.moderator");
			}
			if(p.hasPermission("core.srmoderator")) {
				rang = Lobby.cfg.getString("scoreboard.rank.srmoderator");
			}
			if(p.hasPermission("core.administrator")) {
				rang = Lobby.cfg.getString("scoreboard.rank.administrator");
			}
			//Scores
			Score score1 = objective.getScore(Lobby.cfg.getString("scoreboard.line.1").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score2 = objective.getScore(Lobby.cfg.getString("scoreboard.line.2").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score3 = objective.getScore(Lobby.cfg.getString("scoreboard.line.3").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score4 = objective.getScore(Lobby.cfg.getString("scoreboard.line.4").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score5 = objective.getScore(Lobby.cfg.getString("scoreboard.line.5").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score6 = objective.getScore(Lobby.cfg.getString("scoreboard.line.6").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score7 = objective.getScore(Lobby.cfg.getString("scoreboard.line.7").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score8 = objective.getScore(Lobby.cfg.getString("scoreboard.line.8").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score9 = objective.getScore(Lobby.cfg.getString("scoreboard.line.9").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score10 = objective.getScore(Lobby.cfg.getString("scoreboard.line.10").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score11 = objective.getScore(Lobby.cfg.getString("scoreboard.line.11").replaceAll("%rang%", rang).replaceAll("&", "§"));
			Score score12 = objective.getScore(Lobby.cfg.getString("scoreboard.line.12").replaceAll("%rang%", rang).replaceAll("&", "§"));
			
			score1.setScore(12);
			score2.setScore(11);
			score3.setScore(10);
			score4.setScore(9);
			score5.setScore(8);
			score6.setScore(7);
			score7.setScore(6);
			score8.setScore(5);
			score9.setScore(4);
			score10.setScore(3);
			score11.setScore(2);
			score12.setScore(1);
		}
		// The board is assigned even when both features are turned off, which gives the player an
		// empty board.
		p.setScoreboard(board);
	}
	
	public static void unregisterScoreboard(Player p)
	{
		// Works on the player's current board, which may be one built by setScoreboards or another
		// board, and only touches the objective named Lobby.
		Scoreboard board = p.getScoreboard();
		Objective obj = board.getObjective("Lobby");
		if(obj != null) {
			// Unregistering the objective removes the sidebar lines but leaves any rank teams, so
			// name prefixes stay in place.
			obj.unregister();
		}
		p.setScoreboard(board);
	}
}
