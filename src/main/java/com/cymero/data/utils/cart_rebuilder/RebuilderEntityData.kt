package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentEntity
import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.model.user.KfcUser

/** The stored cart with the address, payment and user read beside it, as CartRebuildItemsStep reads them. */
data class RebuilderEntityData(
    val cachedCart: CartMainEntity,
    val addresses: List<AddressEntity>,
    val payments: List<ChosenPaymentEntity>,
    val user: KfcUser?
)
