/*
 * When loading cached promo codes fails, shows the promo-codes empty state and reports the error
 * with its cause.
 */
package com.cymero.modules.promotions.presentation.presenters

import androidx.core.content.ContextCompat
import com.cymero.logging.reportError
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeEmptyItem
import ru.cymero.kfc_delivery.R

internal class LoadCachedPromoCodesErrorHandler(private val presenter: PromotionsPresenter) : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
        with(presenter) {
            // The empty item gets the promocodes_empty_state_info text and a drawable picked at
            // random from doodleIcons on each failure, so the picture can differ between failures;
            // random() throws if doodleIcons is empty.
            promoCodeItemsSubject.onNext(
                    PromoCodeEmptyItem(
                            image = ContextCompat.getDrawable(context, doodleIcons.random()),
                            messageInfo = resources.getString(R.string.promocodes_empty_state_info)
                    )
            )
            reportError("PromotionsPresenter", "error getCachedPromoCodes", cause = it)
        }
    }
}
