/*
 * Groups the cached checkout with stored addresses, chosen payments and users as one input for
 * cart rebuilding.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.checkout.CheckoutMainEntity
import com.cymero.data.room.checkout.chosen_payment.ChosenPaymentEntity
import com.cymero.data.room.checkout.selected_address.AddressEntity
import com.cymero.data.room.user.UserEntity

data class RebuilderData(
    val cachedCart: CheckoutMainEntity,
    val address: List<AddressEntity>,
    val payments: List<ChosenPaymentEntity>,
    val userList: List<UserEntity>
)
