/*
 * Dagger subcomponent in presenter scope whose only job is to build the delete-account presenter.
 */
package com.cymero.modules.delete_account.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.delete_account.presentation.presenters.DeleteAccountPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface DeleteAccountComponent {

    fun createPresenter(): DeleteAccountPresenter
}
