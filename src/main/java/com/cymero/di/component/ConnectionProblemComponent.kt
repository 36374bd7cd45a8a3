package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.ConnectionProblemPresenter
import dagger.Subcomponent

/**
 * Subcomponent with PresenterScope, so presenters scoped to it are shared only within one instance
 * of it.
 */
@PresenterScope
@Subcomponent
interface ConnectionProblemComponent {
    fun connectionProblemPresenter(): ConnectionProblemPresenter
}
