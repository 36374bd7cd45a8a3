/*
 * Dagger subcomponent that only builds a PromotionDetailsPresenter. Its PresenterScope bindings
 * last as long as the component instance.
 */
package com.cymero.modules.promotions.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.promotions.presentation.presenters.PromotionDetailsPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface PromotionDetailsComponent {
  fun getPromotionDetailsPresenter(): PromotionDetailsPresenter
}
