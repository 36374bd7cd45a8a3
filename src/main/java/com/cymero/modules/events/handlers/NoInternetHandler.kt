/*
 * Opens the connection-problem screen through the router whenever the no-internet event reaches
 * this handler.
 */
package com.cymero.modules.events.handlers

import com.cymero.modules.events.EventHandler
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import javax.inject.Inject

class NoInternetHandler @Inject constructor(private val router: KfcRouter) : EventHandler {

    override fun handle() {
        router.navigateTo(Screens.ConnectionProblem)
    }
}
