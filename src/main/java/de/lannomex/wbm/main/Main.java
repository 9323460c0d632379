/*
 * Runs a server maintenance mode and a broadcast command. The wartung flag is loaded from the
 * config on enable, changed by the wartung command and saved back, and read by the login and
 * server-list handlers. While it is set, logins from players who are neither whitelisted nor
 * operators are refused, and the ping shows a maintenance message.
 */
package de.lannomex.wbm.main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Only this in-memory flag is consulted by the handlers; the config copy is read once, on
	 * enable.
	 */
	boolean wartung = false;

	@Override
	public void onEnable() {

		Bukkit.getPluginManager().registerEvents(this, this);
		saveConfig();
		// A missing key leaves maintenance off.
		if (getConfig().get("Wartung.Status") != null) {
			wartung = (boolean) getConfig().getBoolean("Wartung.Status");

		} else {
			wartung = false;
		}

		
	}

	@EventHandler
	public void onLogin(AsyncPlayerPreLoginEvent event) {
		if (wartung) {
			// during maintenance only whitelisted players and operators may join
			boolean berechtigt = false;
			// Whitelist entries are matched by name, ignoring case, and entries without a known
			// name are skipped.
			for (OfflinePlayer op : Bukkit.getWhitelistedPlayers()) {
				if (op.getName() != null)
					if (op.getName().equalsIgnoreCase(event.getName())) {
						berechtigt = true;
					}

			}
			// A player who is not on the whitelist is still let in if the name resolves to an
			// operator.
			if (!berechtigt && !Bukkit.getOfflinePlayer(event.getName()).isOp())
				event.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER,
						"§cDie BedWars Server werden gerade gewartet!");

		}
	}

	@EventHandler
	public void onPing(ServerListPingEvent event) {
		if (wartung) {
			event.setMaxPlayers(0);
			event.setMotd("§4Der Server ist im WartungsModus!");

		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("wartung")) {
			// Returning false here and below makes Bukkit show the command's usage text.
			if (!sender.hasPermission("wartung") && !sender.isOp())
				return false;
			if (args.length == 1) {

				if (args[0].equalsIgnoreCase("an")) {
					wartung = true;
					sender.sendMessage("§aDu hast den Wartungs-Modus aktiviert!");
				}
				// Any other single argument leaves the flag unchanged, but it is still written to
				// the config.
				if (args[0].equalsIgnoreCase("aus")) {
					wartung = false;
					sender.sendMessage("§4Du hast den Wartungs-Modus deaktiviert!");
				}
				getConfig().set("Wartung.Status", wartung);
				saveConfig();
			} else {
				return false;
			}
			return true;
		} else if (command.getName().equalsIgnoreCase("hackwars")) {
			if (sender.hasPermission("hackwars") || sender.isOp()) {
				// Players get a subtitle naming them, followed by any arguments joined with
				// spaces; other senders trigger a fixed subtitle instead.
				if (sender instanceof Player) {
					if (args.length == 0) {
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.sendTitle("§4§lHACKWARS",
									"§ewurde aktiviert von " + sender.getName());
							all.sendMessage("§8[§3Server§8] §6Dieser Server ist im Hackwars Modus.");

						}
						return true;
					}
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.sendTitle("§4§lHACKWARS", "§ewurde aktiviert von "
								+ sender.getName() + " §eand " + String.join(" ", args));
						all.sendMessage("§8[§3Server§8] §6Dieser Server ist im Hackwars Modus.");

					}
					return true;

				} else {
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.sendTitle("§4§lHACKWARS",
								"§epresented by PlayerOne and PlayerTwo");
						all.sendMessage("§8[§3Bedwars§8] §6Dieser Server ist im Hackwars Modus.");
					}
					return false;
				}
			} else
				return false;
		} else {
			return false;
		}
	}

}
