/*
 * A Dagger subcomponent in presenter scope whose only job is to supply the recommendations dialog
 * presenter.
 */
package com.cymero.modules.recommendations.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.recommendations.presentation.presenters.RecommendationsDialogPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RecommendationsDialogComponent {
    fun getPresenter(): RecommendationsDialogPresenter
}
