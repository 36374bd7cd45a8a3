/*
 * Tells Moxy how to build and attach the fragment's single presenter: getPresenterFields returns
 * one field descriptor whose providePresenter calls the fragment's providePresenter and whose bind
 * stores the instance into the fragment's presenter property.
 */
package com.cymero.modules.user_promocodes.presentation.ui.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.user_promocodes.presentation.presenters.details.UserPromocodeDetailsPresenter

// Moxy looks this binder up by the "$$PresentersBinder" class name
class `UserPromocodeDetailsFragment$$PresentersBinder`
    : PresenterBinder<UserPromocodeDetailsFragment>() {

    override fun getPresenterFields(): List<PresenterField<UserPromocodeDetailsFragment>> {
        val result = ArrayList<PresenterField<UserPromocodeDetailsFragment>>(1)
        val presenterBinder = presenterBinder()
        result.add(presenterBinder)
        return result
    }

    // The presenter is LOCAL with no tag and is typed as UserPromocodeDetailsPresenter.
    inner class presenterBinder() : PresenterField<UserPromocodeDetailsFragment>(
        "presenter", PresenterType.LOCAL, null, UserPromocodeDetailsPresenter::class.java
    ) {

        override fun bind(
            target: UserPromocodeDetailsFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other
            // class.
            target.presenter = presenter as UserPromocodeDetailsPresenter
        }

        override fun providePresenter(
            target: UserPromocodeDetailsFragment
        ): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
