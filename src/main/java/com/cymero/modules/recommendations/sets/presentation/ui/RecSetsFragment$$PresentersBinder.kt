/*
 * Supplies the MVP library's presenter binding for RecSetsFragment. getPresenterFields reports one
 * local presenter field tagged "presenter", and its binder builds the presenter from the app's
 * dependency component and then assigns it back to the fragment's presenter property.
 */
package com.cymero.modules.recommendations.sets.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetsPresenter

class `RecSetsFragment$$PresentersBinder` : PresenterBinder<RecSetsFragment>() {
    override fun getPresenterFields(): ArrayList<PresenterField<RecSetsFragment>> {
        // Capacity 1 matches the single field added below.
        val presenterFields = ArrayList<PresenterField<RecSetsFragment>>(1)
        presenterFields.add(
            presenterBinder(
                RecSetsPresenter::class.java,
                "presenter"
            )
        )
        return presenterFields
    }

    inner class presenterBinder(
        presenterClass: Class<out RecSetsPresenter?>?, tag: String?
    ) : PresenterField<RecSetsFragment>(tag, PresenterType.LOCAL, null, presenterClass as Class<out MvpPresenter<*>>) {
        override fun bind(target: RecSetsFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back the object that providePresenter returned
            // for this field.
            target.presenter = presenter as RecSetsPresenter
        }

        override fun providePresenter(target: RecSetsFragment): MvpPresenter<*> {
            // Injector.appComponent must be set before the presenter is first requested, because
            // the !! throws if it is null.
            val component = Injector.appComponent!!.recSetsPresenterComponent()
            val recSetsPresenterBuilder = component.presenter()
            recSetsPresenterBuilder.pendingValue = component
            return recSetsPresenterBuilder
        }
    }

}
