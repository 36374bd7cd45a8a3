/*
 * Dagger subcomponent annotated with PresenterScope whose only entry point returns a
 * NewsPresenter.
 */
package com.cymero.modules.news.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.news.presentation.presenters.NewsPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface NewsScreenComponent {
    fun getNewsPresenter(): NewsPresenter
}
