// Stand-in for Cicerone (not served by the registry): turns navigation calls into commands for the
// command buffer.
package com.github.terrakok.cicerone

open class Router {
    val commandBuffer = CommandBuffer()

    fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }

    open fun navigateTo(screen: Screen) = executeCommands(Forward(screen))

    open fun newRootScreen(screen: Screen) = executeCommands(BackTo(null), Replace(screen))

    open fun replaceScreen(screen: Screen) = executeCommands(Replace(screen))

    open fun backTo(screen: Screen?) = executeCommands(BackTo(screen))

    open fun newRootChain(vararg screens: Screen) {
        val commands = screens.mapIndexed { i, screen -> if (i == 0) Replace(screen) else Forward(screen) }
        executeCommands(BackTo(null), *commands.toTypedArray())
    }

    open fun exit() = executeCommands(Back())
}
