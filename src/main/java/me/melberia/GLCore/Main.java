/*
 * Plugin entry point: holds the shared message strings that the command classes read statically,
 * registers three event listeners and binds each command name to an executor when enabled.
 * onDisable only logs.
 */
package me.melberia.GLCore;

import me.melberia.Commands.CommandFly;
import me.melberia.Commands.CommandGamemodeGm1;
import me.melberia.Commands.CommandGamemodeGm2;
import me.melberia.Commands.CommandVanish;
import me.melberia.Events.ChatFormat;
import me.melberia.Events.DisableJoinAndQuitMessage;
import me.melberia.Events.UnknownCommandMessage;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    /**
     * Section-sign codes colour the text in chat; every command reply starts with this prefix.
     */
    public static String PluginPrefix = "§6§lGame§7§l-§a§lLands §e§l> §7";
    public static String NoPerms = "§6§lGame§7§l-§a§lLands §e§l> §4Na toto nemas pravo...";
    /**
     * Built once when the class loads, so assigning a new PluginPrefix later would not change
     * NoPlayer, and NoPerms spells its prefix out separately.
     */
    public static String NoPlayer = PluginPrefix + "Tento prikaz je jen pro hrace.";
    
    @Override
    public void onEnable()
    {
        getLogger().info("[GLCore] Zapinam plugin.");
        
        // Registering Events //
        getServer().getPluginManager().registerEvents(new UnknownCommandMessage(this), this);
        // Each listener receives this plugin instance in its constructor.
        getServer().getPluginManager().registerEvents(new ChatFormat(this), this);
        getServer().getPluginManager().registerEvents(new DisableJoinAndQuitMessage(this), this);
        
        // Registering Commands //
        this.getCommand("gms").setExecutor(new CommandGamemodeGm1());
        // Each alias gets its own CommandGamemodeGm1, which holds no state and picks its behaviour
        // from the command name, so five instances act the same as one.
        this.getCommand("gmc").setExecutor(new CommandGamemodeGm1());
        this.getCommand("gma").setExecutor(new CommandGamemodeGm1());
        this.getCommand("gmsp").setExecutor(new CommandGamemodeGm1());
        this.getCommand("gm").setExecutor(new CommandGamemodeGm1());
        this.getCommand("gamemode").setExecutor(new CommandGamemodeGm2());
        this.getCommand("fly").setExecutor(new CommandFly());
        // Every name here must be declared in plugin.yml, or getCommand returns null and onEnable
        // throws before later commands are bound.
        this.getCommand("vanish").setExecutor(new CommandVanish());
    }
    
    @Override
    public void onDisable()
    {
        getLogger().info("[GLCore] Vypinam plugin.");
    }
}
