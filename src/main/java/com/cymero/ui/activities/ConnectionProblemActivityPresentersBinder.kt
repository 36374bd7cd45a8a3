/*
 * Tells Moxy that ConnectionProblemActivity has one presenter field: a LOCAL presenter with no
 * tag. It is created through the activity's providePresenter and written into the activity's
 * presenter property by bind.
 */
package com.cymero.ui.activities

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.ConnectionProblemPresenter

class `ConnectionProblemActivity$$PresentersBinder` :
    PresenterBinder<ConnectionProblemActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ConnectionProblemActivity>> {
        val list = ArrayList<PresenterField<ConnectionProblemActivity>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<ConnectionProblemActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ConnectionProblemPresenter::class.java
    ) {

        override fun bind(
            target: ConnectionProblemActivity,
            presenter: MvpPresenter<*>
        ) {
            // Throws ClassCastException if the delegate passes a presenter of another type.
            target.presenter = presenter as ConnectionProblemPresenter
        }

        override fun providePresenter(delegateTarget: ConnectionProblemActivity): MvpPresenter<*> {
            // Creation goes through the activity so that its DI subcomponent is attached to the
            // presenter before first use.
            return delegateTarget.providePresenter()
        }
    }
}
