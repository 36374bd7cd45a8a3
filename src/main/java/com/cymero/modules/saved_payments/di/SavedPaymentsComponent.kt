/*
 * Dagger subcomponent, scoped to a presenter's lifetime, that supplies the saved-payments
 * presenter.
 */
package com.cymero.modules.saved_payments.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface SavedPaymentsComponent {

    fun presenter(): SavedPaymentsPresenter
}
