/*
 * Dagger subcomponent that supplies a PromotionsPresenter and injects a PromotionsFragmentMvp.
 * Bindings marked PresenterScope are created once per component instance.
 */
package com.cymero.modules.promotions.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.promotions.presentation.presenters.PromotionsPresenter
import com.cymero.modules.promotions.presentation.ui.PromotionsFragmentMvp
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface CouponsFeedComponent {
  fun getPresenter(): PromotionsPresenter
  fun injectPromotionsFragment(promotionsFragment: PromotionsFragmentMvp)
}
