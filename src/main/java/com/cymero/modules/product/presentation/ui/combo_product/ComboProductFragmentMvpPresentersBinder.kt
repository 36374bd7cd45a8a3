/*
 * Provides and attaches the presenter for ComboProductFragmentMvp. getPresenterFields declares a
 * single LOCAL presenter field tagged "presenter". providePresenter builds the presenter from the
 * product component and copies the fragment's arguments onto it. bind then stores the result in
 * the fragment's lateinit presenter field.
 */
package com.cymero.modules.product.presentation.ui.combo_product

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter

class `ComboProductFragmentMvp$$PresentersBinder` : PresenterBinder<ComboProductFragmentMvp>() {

    /**
     * @return new created presenter bindings
     */
    override fun getPresenterFields(): List<PresenterField<ComboProductFragmentMvp>> {
        // The capacity is 1 because exactly one presenter field is declared.
        val presenterBindings = ArrayList<PresenterField<ComboProductFragmentMvp>>(1)
        presenterBindings.add(presenterBinder(ComboProductPresenter::class.java, "presenter"))
        return presenterBindings
    }

    inner class presenterBinder(presenterClass: Class<*>, tag: String) :
        PresenterField<ComboProductFragmentMvp>(tag, PresenterType.LOCAL, null, presenterClass as Class<out MvpPresenter<*>>) {

        override fun bind(target: ComboProductFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter supplies the instance from
            // comboProductPresenter.
            target.presenter = presenter as ComboProductPresenter
        }

        override fun providePresenter(delegated: ComboProductFragmentMvp): MvpPresenter<*> {
            // Throws if the app component has not been set up before the presenter is requested.
            val component = Injector.appComponent!!.productComponent()
            return component.comboProductPresenter().apply {
                // requireArguments throws when the fragment has no arguments. A missing key yields
                // 0 for getInt, null for getString and false for getBoolean.
                productId = delegated.requireArguments().getInt("ARGS_PRODUCT_ID")

                cartItemId = delegated.requireArguments().getString("ARGS_CART_ITEM_ID")

                loyaltyMode = delegated.requireArguments().getBoolean("ARGS_IS_LOYALTY_PRODUCT")

                couponRecsEnabled = delegated.requireArguments().getBoolean("ARGS_IS_OPEN_AS_COUPON")

                pendingValue = component
            }
        }
    }
}
