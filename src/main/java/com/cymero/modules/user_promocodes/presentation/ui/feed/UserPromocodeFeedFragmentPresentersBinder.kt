/*
 * Tells the presenter library that UserPromocodeFeedFragment has one presenter field, named
 * presenter, of type UserPromocodeFeedPresenter, with LOCAL scope and no tag. It also says how to
 * assign an instance to that field and how to build one through the fragment's own
 * providePresenter.
 */
package com.cymero.modules.user_promocodes.presentation.ui.feed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.user_promocodes.presentation.presenters.feed.UserPromocodeFeedPresenter

class `UserPromocodeFeedFragment$$PresentersBinder` : PresenterBinder<UserPromocodeFeedFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<UserPromocodeFeedFragment>> {
        // Capacity 1 matches the single presenter field this binder reports.
        val presenterFields = java.util.ArrayList<PresenterField<UserPromocodeFeedFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<UserPromocodeFeedFragment>("presenter", PresenterType.LOCAL, null, UserPromocodeFeedPresenter::class.java) {
        override fun bind(target: UserPromocodeFeedFragment, presenter: MvpPresenter<*>) {
            // The cast is checked only at run time and throws ClassCastException if a presenter of
            // another type is passed in.
            target.presenter = presenter as UserPromocodeFeedPresenter
        }

        override fun providePresenter(delegated: UserPromocodeFeedFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
