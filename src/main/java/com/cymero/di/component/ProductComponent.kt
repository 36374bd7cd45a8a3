/*
 * Dagger subcomponent from AppComponent.productComponent that hands the product screen two
 * presenters under PresenterScope: one for simple products, one for combos.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.product.presentation.presenters.ComboProductPresenter
import com.cymero.modules.product.presentation.presenters.SimpleProductPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface ProductComponent {
    fun simpleProductPresenter(): SimpleProductPresenter
    fun comboProductPresenter(): ComboProductPresenter
}
