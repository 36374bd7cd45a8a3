/*
 * Merges the four database reads zipped in CartRebuilderImpl.rebuildCart into one
 * RebuilderEntityData, which CartRebuildItemsStep later takes apart.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.cart.CartMainEntity
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentEntity
import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.data.room.user.UserEntity
import com.cymero.model.user.states.UserStates

internal class CartRebuildCombiner(
    private val rebuilder: CartRebuilderImpl
) : (CartMainEntity, List<AddressEntity>, List<ChosenPaymentEntity>, List<UserEntity>) -> RebuilderEntityData {
    override fun invoke(
        cartMainEntity: CartMainEntity,
        addressEntity: List<AddressEntity>,
        chosenPaymentEntity: List<ChosenPaymentEntity>,
        userEntity: List<UserEntity>
    ): RebuilderEntityData {
        // Only a SuccessData state supplies a user. Not authorized and failure both leave user
        // null, and CartRebuildItemsStep then sends no customer block.
        return RebuilderEntityData(
            cachedCart = cartMainEntity,
            addresses = addressEntity,
            payments = chosenPaymentEntity,
            user = when (val s = rebuilder.userStatesHelper.resolveUserStates(userEntity)) {
                is UserStates.SuccessData -> s.kfcUser
                UserStates.UserNotAuthorized -> null
                is UserStates.Failure -> null
            }
        )
    }
}
