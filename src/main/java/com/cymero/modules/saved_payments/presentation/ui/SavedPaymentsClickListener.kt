/*
 * Maps taps on the saved-payments screen to presenter calls by an integer action code. Codes 1 and
 * any unlisted value open the add-card sheet, 2 closes it, 3 accepts adding a card, and 4 toggles
 * edit mode.
 */
package com.cymero.modules.saved_payments.presentation.ui

import android.view.View

class SavedPaymentsClickListener(
    val fragment: SavedPaymentsFragmentMvp,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> fragment.presenter.viewState.updateAddCardInfo(true)
            2 -> fragment.presenter.viewState.updateAddCardInfo(false)
            3 -> fragment.presenter.onAcceptAddCardClicked()
            // Flips isLoadingMore and passes it as isEditCards; for example, false becomes true,
            // so the rows show their delete icons.
            4 -> with(fragment.presenter) {
                isLoadingMore = isLoadingMore.not()
                viewState.updateEditCardsState(
                    isLoadingMore,
                    hasMore,
                    false,
                    isEmpty
                )
            }
            else -> fragment.presenter.viewState.updateAddCardInfo(true)
        }
    }
}
