/*
 * Shows one bonus action's details and opens the order status for its order. The caller must set
 * pendingItem before the view first attaches. On that attach the item is rendered, or, if there is
 * none, an error toast is shown and the screen is left. Clicking the order stores its id in the
 * service data repository before the status screen opens.
 */
package com.cymero.modules.bonus_history.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.bonus_history.BonusActionUi
import com.cymero.modules.bonus_history.presentation.view.BonusHistoryDetailsView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@PresenterScope
@InjectViewState
class BonusHistoryDetailsPresenter @Inject constructor(
    context: Context,
    val serviceDataRepository: ServiceDataRepository,
    val router: KfcRouter,
) : BasePresenter<BonusHistoryDetailsView>(context) {

    var pendingItem: BonusActionUi.Success.ListItem? = null

    override fun onFirstViewAttach() {
        pendingItem?.let {
            viewState.updateBonusActionDetails(
                item = it
            )
        } ?: run {
            viewState.showErrorToast(R.string.default_error, false)
            // Exiting right after the toast means the details screen is never left open without an
            // item.
            router.exit()
        }
    }

    fun onOrderClicked(item: BonusActionUi.Success.ListItem) {
        // The status screen reads the chosen checkout id from the service data.
        serviceDataRepository.setCheckoutId(item.orderId)
        viewState.openOrderStatusScreen()
    }

    companion object

}
