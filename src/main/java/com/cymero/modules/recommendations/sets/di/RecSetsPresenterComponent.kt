/*
 * A Dagger subcomponent in presenter scope; presenter() supplies the recommendation sets presenter
 * with its dependencies.
 */
package com.cymero.modules.recommendations.sets.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetsPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RecSetsPresenterComponent {
    fun presenter(): RecSetsPresenter
}
