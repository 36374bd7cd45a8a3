/*
 * Runs one of two service data repository calls, chosen by action, as a Callable that returns its
 * result as Any.
 */
package com.cymero.modules.map.domain.interactors.addresses

import java.util.concurrent.Callable

class AddressesCallable(val interactor: AddressesInteractor, val action: Int): Callable<Any> {
    // action 0 runs clearFirstLaunch, any other value returns the session id
    override fun call(): Any {
        return when(action){
            0 -> {
                interactor.serviceDataRepository.clearFirstLaunch()
                // Unit gives this branch a non-null result.
                Unit
            }
            else -> {
                interactor.serviceDataRepository.sessionId
            }
        }
    }

}
