/*
 * Runs when the store save ends, whether it completes, fails or is disposed. It reports the save
 * through UpdateSaveStoreAction with Completed and stops that store's performance trace.
 */
package com.cymero.domain.interactors.map

import com.cymero.utils.Result
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.functions.Action

internal class SaveStoreFinallyAction(
        private val saveSelectedStoreFunction: SaveSelectedStoreFunction
) : Action {
    override fun run() {
        saveSelectedStoreFunction.interactor.dispatchAction(
                MapAction.UpdateSaveStoreAction(Result.Completed)
        )
        CartModulePerformanceHelper.stopTraceOnStoreSelected(saveSelectedStoreFunction.storeId)
    }
}
