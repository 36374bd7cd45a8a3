/*
 * Dagger subcomponent in the presenter scope whose single entry point supplies an
 * AuthWebViewPresenter.
 */
package com.cymero.modules.auth.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface AuthWebViewComponent {

    fun presenter(): AuthWebViewPresenter
}
