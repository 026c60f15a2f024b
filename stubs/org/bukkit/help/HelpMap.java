// Stand-in for the Bukkit API.
package org.bukkit.help;

public interface HelpMap
{
    HelpTopic getHelpTopic(String name);
}
