/*
 * Toggles flight for the player who runs /fly: senders that are not players or lack the fly
 * permission get a message and nothing changes, otherwise the player's allow-flight flag is
 * flipped and the new state is reported.
 */
package me.melberia.Commands;

import me.melberia.GLCore.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFly implements CommandExecutor 
{
    
    /**
     * Set on every toggle but never read; one executor instance serves all players, so it holds
     * the last state set for anyone.
     */
    private boolean flymode = false;
    
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
                if (!(sender instanceof Player))
                {
                        sender.sendMessage(Main.NoPlayer);
                        return true;
                }
                Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("fly"))
		{
			if (!p.hasPermission("examplecore.fly"))
			{
                             sender.sendMessage(Main.NoPerms);
                             return true;
			} else if(!p.getAllowFlight()){
			
				p.setAllowFlight(true);
                                this.flymode = true;
                                p.sendMessage(Main.PluginPrefix + "Tvuj fly byl §a§lZAPNUT§7.");
                        } else {
                                p.setAllowFlight(false);
                                this.flymode = false;
				p.sendMessage(Main.PluginPrefix + "§7Tvuj fly byl §c§lVYPNUT§7.");
			}
		}
		return true;
	}

}
