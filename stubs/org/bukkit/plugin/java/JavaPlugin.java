// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private Server server;

    /** The server hands itself in before onEnable. */
    public final void setServer(Server server) { this.server = server; }

    public Server getServer() { return server; }

    /**
     * Bukkit returns a PluginLogger; this is a class-named Logger.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

    public void onEnable() { }

    public void onDisable() { }
}
