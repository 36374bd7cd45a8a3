/*
 * Connects PromotionDetailsFragmentMvp to its presenter for the Moxy MVP library.
 * getPresenterFields declares one local presenter field named presenter. providePresenter builds
 * that presenter from the app's dependency component and fills it from the fragment's arguments,
 * and bind writes it into the fragment's presenter property. Keys read here must match the ones
 * Factory writes.
 */
package com.cymero.modules.promotions.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter
import java.util.ArrayList

class PromotionDetailsFragmentMvpPresentersBinder : PresenterBinder<PromotionDetailsFragmentMvp>() {

    override fun getPresenterFields(): ArrayList<PresenterField<PromotionDetailsFragmentMvp>> = arrayListOf(
        presenterBinder(PromotionDetailsPresenter::class.java, "presenter")
    )

    inner class presenterBinder(
        presenterClass: Class<out MvpPresenter<*>>,
        presenterName: String,
    ) : PresenterField<PromotionDetailsFragmentMvp>(presenterName, PresenterType.LOCAL, null, presenterClass) {

        override fun bind(
            delegated: PromotionDetailsFragmentMvp,
            presenter: MvpPresenter<*>
        ) {
            delegated.presenter = presenter as PromotionDetailsPresenter
        }

        override fun providePresenter(delegated: PromotionDetailsFragmentMvp): MvpPresenter<*> {
            // Injector.appComponent must already be set, or !! throws; the same component is kept
            // in pendingValue.
            val component = Injector.appComponent!!.promotionDetailsComponent()
            return component.getPromotionDetailsPresenter().apply {
                // A missing type argument falls back to NORMAL; any other string that does not
                // name an enum value makes valueOf throw.
                promoType = PromotionDetailsFragmentMvp.Companion.PromoType.valueOf(
                    delegated.arguments?.getString("PROMO_TYPE_ARG") ?: "NORMAL"
                )
                title = delegated.arguments?.getString("PROMOTION_IMAGE_ARG")
                subtitle = delegated.arguments?.getString("PROMOTION_TITLE_ARG")
                imageUrl = delegated.arguments?.getString("PROMOTION_BODY_MESSAGE_ARG")
                promoUrl = delegated.arguments?.getString("PROMOTION_RULES_URL_MESSAGE_ARG")
                pendingValue = component
            }
        }
    }
}
