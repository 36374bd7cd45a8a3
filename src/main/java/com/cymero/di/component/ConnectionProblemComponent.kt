package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.ConnectionProblemPresenter
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Subcomponent

/**
 * Subcomponent with PresenterScope, so presenters scoped to it are shared only within one instance
 * of it.
 */
@PresenterScope
@Subcomponent
interface ConnectionProblemComponent {
    fun connectionProblemPresenter(): ConnectionProblemPresenter

    /** The app router's holder: the screen's navigator takes the router's commands while it is in front. */
    fun navigatorHolder(): NavigatorHolder
}
