// Stand-in for Cicerone (not served by the registry): what carries out the router's commands.
package com.github.terrakok.cicerone

interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}
