/*
 * A Dagger subcomponent in presenter scope that builds the group pager presenter and hands it out
 * through presenter().
 */
package com.cymero.modules.recommendations.sets.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.recommendations.sets.presentation.presenters.RecSetGroupPagerPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RecSetGroupPagerComponent {
    fun presenter(): RecSetGroupPagerPresenter
}
