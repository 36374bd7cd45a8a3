/*
 * MapScope subcomponent that provides the delivery-address presenter and member-injects an
 * EnterDeliveryAddressFragment. Scoped bindings are reused for the life of one instance.
 */
package com.cymero.di.component

import com.cymero.di.scopes.MapScope
import com.cymero.presentation.presenters.map.EnterDeliveryAddressPresenter
import com.cymero.ui.fragments.checkout.map.EnterDeliveryAddressFragment

import dagger.Subcomponent

@MapScope
@Subcomponent
interface EnterDeliveryAddressScreenComponent {

    fun getEnterDeliveryAddressPresenter(): EnterDeliveryAddressPresenter?

    fun inject(enterDeliveryAddressFragment: EnterDeliveryAddressFragment?)

}
