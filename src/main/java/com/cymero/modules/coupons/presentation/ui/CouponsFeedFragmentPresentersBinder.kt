/*
 * Tells Moxy how to fill CouponsFeedFragment's presenter field. It lists one local presenter
 * field, casts the supplied instance into it, and asks the fragment itself to create that
 * instance.
 */
package com.cymero.modules.coupons.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.coupons.presentation.presenters.CouponsFeedPresenter

class `CouponsFeedFragment$$PresentersBinder` : PresenterBinder<CouponsFeedFragment>() {

    override fun getPresenterFields(): List<PresenterField<CouponsFeedFragment>> {
        val presenters = ArrayList<PresenterField<CouponsFeedFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The LOCAL type scopes the presenter to this fragment instead of sharing it globally.
     */
    inner class presenterBinder : PresenterField<CouponsFeedFragment>("presenter", PresenterType.LOCAL, null, CouponsFeedPresenter::class.java) {
        override fun bind(target: CouponsFeedFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CouponsFeedPresenter
        }

        /**
         * Creation is delegated to the fragment's providePresenter.
         */
        override fun providePresenter(delegated: CouponsFeedFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
