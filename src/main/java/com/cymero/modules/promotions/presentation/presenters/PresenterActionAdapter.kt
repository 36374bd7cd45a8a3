/*
 * Runs a completion step for a promotions presenter when RxJava calls this Action, with kind
 * choosing the step. Kinds 0 to 4 cast the held presenter to PromotionsPresenter and any other
 * kind casts it to PromoCodeDetailsPresenter, so pairing a kind with the other presenter type
 * throws ClassCastException.
 */
package com.cymero.modules.promotions.presentation.presenters

import com.cymero.data.interceptors.SuccessLogAction
import com.cymero.logging.logWarning
import com.cymero.modules.promotions.presentation.views.PromoCodeDetailsView
import com.cymero.modules.promotions.presentation.views.PromotionsView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import io.reactivex.functions.Action
import ru.cymero.kfc_delivery.R

// Runs a presenter-specific completion action; kind picks the call site.
class PresenterActionAdapter(
        private val presenter: BasePresenter<*>,
        private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = (presenter as PromotionsPresenter)
                // Starts onAllPromoCodesViewed through the presenter's AsyncTransformer and
                // subscribes with SuccessLogAction(27) and a kind-10 ConsumerCallbackAdapter as
                // its two handlers.
                presenter.promoCodesInteractor.onAllPromoCodesViewed().compose(AsyncTransformer(presenter)).subscribe(SuccessLogAction(27), ConsumerCallbackAdapter(10, PromotionsPresenterSetAllPromoCodesViewed2 as kotlin.jvm.functions.Function1<Any, Unit>))
            }
            1 -> ((presenter as PromotionsPresenter).viewState as PromotionsView).hideBlockingLoader()
            2 -> {
                val presenter = (presenter as PromotionsPresenter)
                // Kinds 2 and 4 behave the same: they show the feed error text, then log a warning
                // under the PromotionsPresenter tag.
                presenter.showResource(R.string.user_promo_feed_get_error)
                logWarning("PromotionsPresenter", "authWebViewClosedInteractor success")
            }
            3 -> ((presenter as PromotionsPresenter).viewState as PromotionsView).hideSwipeToRefresh()
            4 -> {
                val presenter = (presenter as PromotionsPresenter)
                presenter.showResource(R.string.user_promo_feed_get_error)
                logWarning("PromotionsPresenter", "authWebViewClosedInteractor success")
            }
            else -> ((presenter as PromoCodeDetailsPresenter).viewState as PromoCodeDetailsView).hideLoader()
        }
    }
}
