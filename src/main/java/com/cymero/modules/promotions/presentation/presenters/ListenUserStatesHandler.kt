/*
 * On every user-state emission, whatever the state, clears coupons and promo codes and then
 * reloads promo codes.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.model.user.states.UserStates
import ru.cymero.kfc_delivery.R

internal class ListenUserStatesHandler(
        private val presenter: PromotionsPresenter,
): Function1<UserStates, Unit> {
    override operator fun invoke(userState: UserStates) {
        with(presenter) {
            clearCoupons()
            clearPromoCodes()
            // Clearing first means the old items are gone before the reload starts.
            loadPromoCodes(R.string.user_promo_feed_get_error)
        }
    }
}
