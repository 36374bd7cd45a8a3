/*
 * Builds and attaches the presenter for SimpleProductFragmentMvp. getPresenterFields returns a
 * single field descriptor. Its providePresenter creates a SimpleProductPresenter from the app's
 * product component and fills it from the fragment's argument bundle. Its bind stores a presenter
 * into the fragment's presenter property.
 */
package com.cymero.modules.product.presentation.ui.simple_product

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter

/**
 * Declares one LOCAL presenter field tagged "presenter" for the fragment.
 */
class `SimpleProductFragmentMvp$$PresentersBinder` :
    PresenterBinder<SimpleProductFragmentMvp>() {

    // PresenterField for field with @InjectPresenter
    inner class presenterBinder(
        delegateClass: Class<out MvpPresenter<*>>?, delegateTag: String
    ) : PresenterField<SimpleProductFragmentMvp>(delegateTag, PresenterType.LOCAL, null, delegateClass as Class<out MvpPresenter<*>>) {
        @Suppress("UNCHECKED_CAST")
        override fun bind(target: SimpleProductFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any other presenter type; the only field
            // created below declares SimpleProductPresenter.
            target.presenter = presenter as SimpleProductPresenter
        }

        override fun providePresenter(delegated: SimpleProductFragmentMvp): MvpPresenter<*> {
            // appComponent must already be built, or the !! throws NullPointerException here.
            val productComponent = Injector.appComponent!!
                .productComponent()
            val presenter = productComponent.simpleProductPresenter()
            // requireArguments throws IllegalStateException when the fragment has no argument
            // bundle. For absent keys, getInt returns 0 and getBoolean returns false, while
            // getString returns null and leaves sourceId null.
            presenter.productId = delegated.requireArguments().getInt("ARGS_PRODUCT_ID")
            presenter.sourceId = delegated.requireArguments().getString("ARGS_CART_ITEM_ID")
            presenter.isRecSetEdit = delegated.requireArguments().getBoolean("ARGS_IS_EDIT_REC_SET_PRODUCT_MODE")
            presenter.isLoyaltyMode = delegated.requireArguments().getBoolean("ARGS_IS_LOYALTY_PRODUCT")
            presenter.isAlreadyInCart = delegated.requireArguments().getBoolean("ARGS_IS_ONE_RUBLE_PROMO_PRODUCT")
            presenter.isRecommendationsEnabled = delegated.requireArguments().getBoolean("ARGS_IS_OPEN_AS_COUPON")
            // The presenter receives the same component instance that created it.
            presenter.productComponent = productComponent
            return presenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<SimpleProductFragmentMvp>>  {
        // Capacity 1 matches the single field added below.
        val presenters = ArrayList<PresenterField<SimpleProductFragmentMvp>>(1)
        presenters.add(
            presenterBinder(
                SimpleProductPresenter::class.java,
                "presenter"
            )
        )
        return presenters
    }
}
