/*
 * Toggles vanish for a player who holds examplecore.vanish. The first /vanish hides them from
 * every player online at that moment and records them. The next /vanish shows them again and
 * forgets them. The console is refused.
 */
package me.melberia.Commands;

import java.util.HashSet;
import java.util.Set;

import me.melberia.GLCore.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandVanish implements CommandExecutor 
{
	private final Set<Player> vanished = new HashSet<>();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(Main.NoPlayer);
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("examplecore.vanish"))
		{
			sender.sendMessage(Main.NoPerms);
		} else if (vanished.add(p)) {
			for (Player other : p.getServer().getOnlinePlayers())
			{
				other.hidePlayer(p);
			}
			p.sendMessage(Main.PluginPrefix + "Tvuj vanish byl §a§lZAPNUT§7.");
		} else {
			vanished.remove(p);
			for (Player other : p.getServer().getOnlinePlayers())
			{
				other.showPlayer(p);
			}
			p.sendMessage(Main.PluginPrefix + "§7Tvuj vanish byl §c§lVYPNUT§7.");
		}
		return true;
	}
}
