/*
 * Reacts to bottom-navigation selections by showing the user_promo_feed_get_error message through
 * the presenter.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.navigation.domain.models.BottomTabIndexEnum
import com.cymero.navigation.domain.models.TabIndexModel
import ru.cymero.kfc_delivery.R

internal class ListenBottomNavigationSetItemSelectedHandler(
        private val presenter: PromotionsPresenter,
): Function1<TabIndexModel, Unit> {
    override operator fun invoke(tabIndex: TabIndexModel) {
        // Only a switch into the promotions tab counts; reselecting the tab already shown
        // (isSameTab) or selecting any other tab does nothing.
        if (tabIndex.tabIndex == BottomTabIndexEnum.PROMOTIONS_TAB_INDEX.tabIndex && !tabIndex.isSameTab) {
            presenter.showResource(R.string.user_promo_feed_get_error)
        }
    }
}
