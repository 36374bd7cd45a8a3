/*
 * Dagger subcomponent under presenter scope that exposes OneRubleAllPromotionsPresenter, with
 * scoped bindings shared per subcomponent instance.
 */
package com.cymero.modules.cart.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.cart.presentation.presenters.OneRubleAllPromotionsPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface OneRubleAllPromotionsComponent {

    fun getOneRubleAllPromotionsPresenter(): OneRubleAllPromotionsPresenter
}
