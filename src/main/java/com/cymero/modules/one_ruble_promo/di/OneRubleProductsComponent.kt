/*
 * Dagger subcomponent in presenter scope whose only job is to hand out a
 * OneRubleProductsPresenter.
 */
package com.cymero.modules.one_ruble_promo.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.one_ruble_promo.presentation.presenters.OneRubleProductsPresenter

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface OneRubleProductsComponent {
    fun getPresenter(): OneRubleProductsPresenter
}
