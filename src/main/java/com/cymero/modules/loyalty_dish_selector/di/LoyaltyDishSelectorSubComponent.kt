/*
 * Dagger subcomponent in PresenterScope whose single entry point hands out the
 * LoyaltyDishSelectorPresenter.
 */
package com.cymero.modules.loyalty_dish_selector.di

import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.loyalty_dish_selector.presenters.LoyaltyDishSelectorPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface LoyaltyDishSelectorSubComponent {

    /**
     * Qualified, so Dagger needs a binding marked CheckoutTimeChange.
     */
    @CheckoutTimeChange
    fun presenter(): LoyaltyDishSelectorPresenter
}
