package com.cymero.modules.map.domain.interactors.map

import java.util.concurrent.Callable

/**
 * Either clears the menu or reads the selected click-and-collect store, depending on [kind].
 */
class ClickCollectDataCallable(
    val interactor: SelectStoreInteractor,
    val kind: Int,
) : Callable<Any?> {

    /**
     * Kind 0 returns Unit after clearing so the Callable always yields a value; any other kind
     * returns the stored store, which may be whatever the shared preference holds, including null
     * if its type allows.
     */
    override fun call(): Any? {
        val interactor = interactor
        when (kind) {
            0 -> {
                // The clear happens on whatever thread calls this Callable, which is usually the
                // one the subscribing chain runs on.
                interactor.menuRepository.clearMenuCache().blockingAwait()
                return Unit
            }

            else -> {
                return interactor.selectedDeliveryServiceSharedPref.clickAndCollectData?.selectedStore
            }
        }
    }
}
