// Stand-in for Cicerone (not served by the registry): hands commands to the attached navigator,
// and keeps them while none is attached, to apply them once one is; commands from other threads are applied on the main one.
package com.github.terrakok.cicerone

class CommandBuffer : NavigatorHolder {
    var navigator: Navigator? = null
        private set
    val pendingCommands = mutableListOf<Array<out Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        val waiting = pendingCommands.toList()
        pendingCommands.clear()
        waiting.forEach { navigator.applyCommands(it) }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        // Fragment transactions run on the main thread: commands sent from another thread are posted to it.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            android.os.Handler(android.os.Looper.getMainLooper()).post { executeCommands(commands) }
            return
        }
        val current = navigator
        if (current != null) current.applyCommands(commands) else pendingCommands.add(commands)
    }
}
