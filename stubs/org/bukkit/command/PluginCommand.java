// Stand-in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command
{
    private CommandExecutor executor;

    public PluginCommand(String name) { super(name); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** Runs the executor; a false answer sends the usage line, as a server does. */
    public void execute(CommandSender sender, String label, String[] args)
    {
        if (!executor.onCommand(sender, this, label, args))
        {
            // Bukkit sends the plugin.yml usage text instead.
            sender.sendMessage("/" + label);
        }
    }
}
