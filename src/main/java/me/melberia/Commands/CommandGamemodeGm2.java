package me.melberia.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /gamemode WORD does what /gm WORD does: the gm branch of CommandGamemodeGm1 answers it.
 */
public class CommandGamemodeGm2 implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// cmd is replaced by the gm command; label and args pass through unchanged.
		return new CommandGamemodeGm1().onCommand(sender, sender.getServer().getPluginCommand("gm"), label, args);
	}
}
