/*
 * Switches the calling player's game mode from several command names that all route here, so the
 * method branches on the registered command name rather than the typed label. gms, gmc, gma and
 * gmsp each set one fixed mode, while gm reads a single argument accepted as a letter, a digit or
 * a full mode name. Every path first requires the player to hold the gamemode permission, and the
 * method always returns true.
 */
package me.melberia.Commands;

import me.melberia.GLCore.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandGamemodeGm1 implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
        {
            // Console and other non-player senders are rejected before the cast below, so p is
            // always a Player from here on.
            if (!(sender instanceof Player))
            {
                sender.sendMessage(Main.NoPlayer);
                return true;
            }
            Player p = (Player) sender;
            
            // COMMAND GM 0
            if (cmd.getName().equalsIgnoreCase("gms")) 
            {
            // gms answers a denied player with Main.NoPerms, while gmc, gma and gmsp send the
            // prefix plus their own literal text.
            if (!p.hasPermission("examplecore.gamemode"))
		 {
                     p.sendMessage(Main.NoPerms);
                     return true;
            }
            // Always true at this point because non-players already returned above; the other
            // three fixed-mode branches repeat the same check.
            if (sender instanceof Player)
            {   
                p.setGameMode(GameMode.SURVIVAL);
                sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSURVIVAL§7.");
            }
            // COMMAND GM 1
        } else if (cmd.getName().equalsIgnoreCase("gmc")) {
            if (!p.hasPermission("examplecore.gamemode"))
		 {
                     sender.sendMessage(Main.PluginPrefix + "Na toto nemas pravo...");
                     return true;
            }
            if (sender instanceof Player)
            {
                p.setGameMode(GameMode.CREATIVE);
                sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lCREATIVE§7.");
            }
            // COMMAND GM 2
        } else if (cmd.getName().equalsIgnoreCase("gma")) {
            if (!p.hasPermission("examplecore.gamemode"))
		 {
                     sender.sendMessage(Main.PluginPrefix + "Na toto nemas pravo...");
                     return true;
            }
            if (sender instanceof Player)
            {
                p.setGameMode(GameMode.ADVENTURE);
                sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lADVENTURE§7.");
            }
        // COMMAND GM 3
        } else if (cmd.getName().equalsIgnoreCase("gmsp")) {
            if (!p.hasPermission("examplecore.gamemode"))
		 {
                     sender.sendMessage(Main.PluginPrefix + "Na toto nemas pravo...");
                     return true;
            }
            if (sender instanceof Player)
            {
                p.setGameMode(GameMode.SPECTATOR);
                sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSPECTATOR§7.");
            }
        }
        // A separate if rather than another else-if, but since the command name matches at most
        // one of these names, only one branch runs per call.
        if(cmd.getName().equalsIgnoreCase("gm")) 
        {
            if (!p.hasPermission("examplecore.gamemode"))
		 {
                     sender.sendMessage(Main.NoPerms);
                     return true;
            }
            // With no argument only the usage hint is sent; two or more arguments fall through
            // every branch and nothing is changed or reported.
            if (args.length == 0)
		{
                    sender.sendMessage(Main.PluginPrefix + "Musis pouzit §9§l/gm 0/1/2/3§7.");
		} else if(args.length == 1)
		{
                    // Each alias is tested by its own if, not else-if; the aliases are distinct
                    // strings, so at most one matches, and an unknown argument such as "x" changes
                    // nothing and sends no message.
                    if (args[0].equalsIgnoreCase("s"))
			 {
                             p.setGameMode(GameMode.SURVIVAL);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSURVIVAL§7.");
                     }
                    if (args[0].equalsIgnoreCase("c"))
			 {
                             p.setGameMode(GameMode.CREATIVE);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lCREATIVE§7.");
                     }
                    if (args[0].equalsIgnoreCase("a"))
			 {
                             p.setGameMode(GameMode.ADVENTURE);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lADVENTURE§7.");
                     }
                    if (args[0].equalsIgnoreCase("sp"))
			 {
                             p.setGameMode(GameMode.SPECTATOR);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSPECTATOR§7.");
                     }
                    // Digits map by position: 0 is survival, 1 creative, 2 adventure, 3 spectator,
                    // so /gm 2 skips every other test and sets ADVENTURE.
                    if (args[0].equalsIgnoreCase("0"))
			 {
                             p.setGameMode(GameMode.SURVIVAL);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSURVIVAL§7.");
                     }
                    if (args[0].equalsIgnoreCase("1"))
			 {
                             p.setGameMode(GameMode.CREATIVE);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lCREATIVE§7.");
                     }
                    if (args[0].equalsIgnoreCase("2"))
			 {
                             p.setGameMode(GameMode.ADVENTURE);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lADVENTURE§7.");
                     }
                    if (args[0].equalsIgnoreCase("3"))
			 {
                             p.setGameMode(GameMode.SPECTATOR);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSPECTATOR§7.");
                     }
                    // Full names are matched ignoring case, so "Creative" and "CREATIVE" both
                    // select creative mode.
                    if (args[0].equalsIgnoreCase("survival"))
			 {
                             p.setGameMode(GameMode.SURVIVAL);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSURVIVAL§7.");
                     }
                    if (args[0].equalsIgnoreCase("creative"))
			 {
                             p.setGameMode(GameMode.CREATIVE);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lCREATIVE§7.");
                     }
                    if (args[0].equalsIgnoreCase("adventure"))
			 {
                             p.setGameMode(GameMode.ADVENTURE);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lADVENTURE§7.");
                     }
                    if (args[0].equalsIgnoreCase("spectator"))
			 {
                             p.setGameMode(GameMode.SPECTATOR);
                             sender.sendMessage(Main.PluginPrefix + "Tvuj gamemode byl zmenen na §6§lSPECTATOR§7.");
                     }
		}
	}
    // Returning true for every outcome, including denial and bad input, stops Bukkit from also
    // echoing the command's usage text.
    return true;
    }
}
